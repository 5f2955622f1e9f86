/*
 * Runs callInternal at most once, then replays the cached result or thrown exception on each later
 * call.
 */
package com.draterel.util.concurrent;

import java.util.concurrent.Callable;

public abstract class OneOffCallable<T> implements Callable<T> {
	
	private boolean hasRun;
	private Exception exception;
	private T result;
	
	@Override
	public synchronized T call() throws Exception {
		if (!hasRun) {
			try {
				result = callInternal();
			} catch (Exception e) {
				exception = e;
			} finally {
				hasRun = true;
			}
		}
		if (exception != null) {
			throw exception;
		}
		return result;
	}

	protected abstract T callInternal() throws Exception;

}
