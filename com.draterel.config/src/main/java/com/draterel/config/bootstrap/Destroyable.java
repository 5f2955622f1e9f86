package com.draterel.config.bootstrap;

/**
 * Releases what an object holds once it is no longer needed.
 */
public interface Destroyable {

	void destroy() throws ConfigurationException;

}
