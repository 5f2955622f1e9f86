package com.draterel.config.runtime;

import com.draterel.config.bootstrap.Destroyable;

/**
 * Accepts destroyables for destruction on config context destroy.
 *
 */
public interface DestroyableSink {
	
	/**
	 * Registers child to be destroyed when its owner is destroyed.
	 */
	void addDestroyable(Destroyable child);

}
