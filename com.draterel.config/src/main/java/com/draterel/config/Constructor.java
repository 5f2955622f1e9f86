package com.draterel.config;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Constructor arguments of an object definition.
 */
public interface Constructor extends EObject {

	/**
	 * Arguments, in the order of the constructor's parameters.
	 */
	public EList<Factory> getArgument();

}
