package com.draterel.config;

import org.eclipse.emf.common.util.EList;

/**
 * Map factory.
 */
public interface Map extends Factory {

	/**
	 * Map entries.
	 */
	public abstract EList<MapEntry> getEntry();
	
	/**
	 * Java map type.
	 */
	public abstract String getType();
	
	public abstract void setType(String type);
	
	/**
	 * Flag indicating that this map creates a map of factories.
	 */
	public abstract boolean isFactoryMap();
	
	public abstract void setFactoryMap(boolean value);
}
