/*
 * Names a method call together with its properties, profiles and argument factories.
 */
package com.draterel.config;

import org.eclipse.emf.common.util.EList;

public interface MethodCall extends Named, PropertySource {
	
	/**
	 * Arguments.
	 */
	public EList<Factory> getArgument();
}
