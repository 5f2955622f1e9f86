package com.draterel.config;

/**
 * Profiles are used to selectively inject properties into objects.
 */
public interface Profile extends PropertySource {

	/**
	 * Profile name.
	 */	
	public abstract String getName();

	public abstract void setName(String value);

	/**
	 * Human readable description of the profile.
	 */	
	public abstract String getDescription();

	public abstract void setDescription(String value);
	
	/**
	 * Owning profile or factory
	 */	
	public abstract PropertySource getOwner();

	public abstract void setOwner(PropertySource value);
}
