package com.draterel.config.bootstrap;

/**
 * Thrown when a configuration cannot be loaded, created or applied.
 */
public class ConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConfigurationException(String message) {
		super(message);
	}

	public ConfigurationException(Throwable cause) {
		super(cause);
	}

}
