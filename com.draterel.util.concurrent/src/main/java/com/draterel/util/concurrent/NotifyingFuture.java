/*
 * A Future whose listeners are told of the task's result or exception.
 */
package com.draterel.util.concurrent;

import java.util.concurrent.Future;

public interface NotifyingFuture<V> extends Future<V> {
	
	void addListener(CallableListener<V> listener);

	void removeListener(CallableListener<V> listener);

}
