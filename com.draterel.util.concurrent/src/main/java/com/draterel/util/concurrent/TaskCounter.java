package com.draterel.util.concurrent;

/**
 * Keeps track of spawned tasks
 *
 */
public interface TaskCounter {

	void onTaskCreated(Runnable task);
	
	/**
	 * Called after each run, even when the task throws.
	 */
	void onTaskFinished(Runnable task);
	
}
