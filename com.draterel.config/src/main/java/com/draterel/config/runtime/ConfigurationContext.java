package com.draterel.config.runtime;

import com.draterel.util.Context;

import org.eclipse.emf.ecore.EObject;

/**
 * Context available to the configured object
 * and to object definitions.
 */
public interface ConfigurationContext<D extends EObject> extends Context, DestroyableSink {
	
	/**
	 * Definition of the current object
	 */
	public D getDefinition();
	
	/**
	 * Object's parents.
	 */
	public Object[] getPath();
	
	/**
	 * Finds nearest parent of a given type.
	 * @return Parent of a given type or null if not found.
	 */
	public <T> T findParent(Class<T> resultClass);

	/**
	 * Class loader for scripts and implementation class 
	 * @return Class loader to be used for loading scripts and implementation classes.
	 */
	public ClassLoader getClassLoader();
	
	/**
	 * Factory configuration to pass to delegates - parent factories and externals.
	 */
	public FactoryConfig getFactoryConfig();

}
