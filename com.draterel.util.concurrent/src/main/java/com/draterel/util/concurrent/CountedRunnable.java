/*
 * Wraps runnables so that a shared Counter tracks how many are created but unfinished, and join
 * blocks until that count reaches zero.
 */
package com.draterel.util.concurrent;

public class CountedRunnable implements Runnable {
	
	public static class Counter {
		private int counter;
		
		synchronized void inc() {
			++counter;
		}
		
		synchronized void dec() {
			if (--counter<=0) {
				notifyAll();
			}
		}
		
		public synchronized void join() throws InterruptedException {
			while (counter>0) {
				wait();
			}
		}
	}
	
	private Counter counter;
	private Runnable master;
	
	public CountedRunnable(Counter counter, Runnable master) {
		this.counter = counter;
		// The count rises at construction rather than at run, so join also waits for wrapped tasks
		// that have not started yet.
		counter.inc();
		this.master = master;
	}

	@Override
	public final void run() {
		try {
			master.run();
		} finally {
			counter.dec();
		}
	}

}
