/*
 * Callback that receives configuration exceptions reported to it.
 */
package com.draterel.config.runtime;

import com.draterel.config.bootstrap.ConfigurationException;

/**
 * Listener for configuration exceptions.
 *
 */
public interface ConfigurationExceptionListener {

	void onException(ConfigurationException exception);
	
}
