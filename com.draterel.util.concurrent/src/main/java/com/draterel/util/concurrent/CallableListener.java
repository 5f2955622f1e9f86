/*
 * Callback that receives either a task's result or the exception it threw.
 */
package com.draterel.util.concurrent;

public interface CallableListener<V> {
	
	void onCall(V v);
	
	void onException(Exception e);

}
