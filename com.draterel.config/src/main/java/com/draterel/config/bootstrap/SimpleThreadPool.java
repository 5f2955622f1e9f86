package com.draterel.config.bootstrap;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Executor over a fixed number of threads. destroy() lets queued work finish, then stops the threads.
 */
public class SimpleThreadPool implements Executor, Destroyable {

	private ExecutorService pool;

	public SimpleThreadPool(int threads) {
		pool = Executors.newFixedThreadPool(threads);
	}

	@Override
	public void execute(Runnable command) {
		pool.execute(command);
	}

	@Override
	public void destroy() throws ConfigurationException {
		pool.shutdown();
		try {
			pool.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new ConfigurationException(e);
		}
	}

}
