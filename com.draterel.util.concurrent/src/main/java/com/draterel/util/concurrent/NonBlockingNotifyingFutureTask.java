/*
 * A FutureTask that wraps its callable so registered listeners learn of the result or exception,
 * and that reports its creation and completion to an optional TaskCounter. Listeners run in the
 * task's thread before the future counts as done. Calling get on an unfinished task runs it in the
 * caller's thread instead of only waiting.
 */
package com.draterel.util.concurrent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class NonBlockingNotifyingFutureTask<V> extends FutureTask<V> implements NotifyingFuture<V> {

	private Collection<CallableListener<V>> listeners;
	private TaskCounter taskCounter;
	
	private static class NotifyingCallable<T> implements Callable<T> {

		private Callable<T> master;
		
		Collection<CallableListener<T>> listeners = new ArrayList<CallableListener<T>>();

		public NotifyingCallable(Callable<T> master) {
			this.master = master;
		}

		@Override
		public T call() throws Exception {
			try {
				T ret = master.call();
				for (CallableListener<T> listener : copy()) {
					listener.onCall(ret);
				}
				return ret;
			} catch (Exception e) {
				for (CallableListener<T> listener : copy()) {
					listener.onException(e);
				}
				throw e;
			}
		}
		
		/**
		 * Taking a snapshot under the lock lets listeners be added or removed during notification,
		 * and the lock is not held while listeners run.
		 */
		private Collection<CallableListener<T>> copy() {
			synchronized (listeners) {
				return new ArrayList<CallableListener<T>>(listeners);	
			}			
		}		
	}	
	
	public NonBlockingNotifyingFutureTask(Callable<V> callable, TaskCounter taskCounter) {
		// Reassigning the parameter keeps the wrapper reachable on the next line, which shares the
		// wrapper's listener list with this task.
		super(callable = new NotifyingCallable<V>(callable));
		this.listeners = ((NotifyingCallable<V>) callable).listeners;
		if (taskCounter!=null) {
			taskCounter.onTaskCreated(this);
		}
		this.taskCounter = taskCounter;
	}

	@Override
	public void run() {
		try {
			super.run();
		} finally {
			if (taskCounter!=null) {
				taskCounter.onTaskFinished(this);
			}
		}
	}
	
	@Override
	public V get() throws InterruptedException, ExecutionException {
		if (!isDone()) {
			run();
		}
		return super.get();
	}
	
	@Override
	public void addListener(CallableListener<V> listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	@Override
	public void removeListener(CallableListener<V> listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}
	
}
