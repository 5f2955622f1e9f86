package com.draterel.config;

import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.runtime.InjectionConfig;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * PropertySource injects properties into objects.
 */
public interface PropertySource extends EObject {
	
	/**
	 * Properties to be injected into the object.
	 */
	public abstract EList<Named> getProperty();
	
	/**
	 * Profiles.
	 */
	public abstract EList<Profile> getProfile();
	
	/**
	 * Class path entries.
	 */
	public abstract EList<Path> getClassPath();
	
	/**
	 * Injects properties.
	 * 
	 * @param config
	 */	
	public abstract void injectProperties(InjectionConfig config) throws ConfigurationException;
}
