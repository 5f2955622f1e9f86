package com.draterel.config;

import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.runtime.InjectionConfig;

/**
 * Named object is a factory attached to a name.
 */
public interface Named extends Factory {

	public abstract String getName();
	
	public abstract void setName(String value);
	
	/**
	 * Flag indicating that this object is runtime - evaluated.
	 */
	public abstract boolean isRuntime();
	
	public abstract void setRuntime(boolean value);
	
	public abstract void inject(InjectionConfig config) throws ConfigurationException;
	
}
