/*
 * Contract for a model-defined object that is initialized from a context typed by its definition.
 */
package com.draterel.config.runtime;

import com.draterel.config.bootstrap.ConfigurationException;

import org.eclipse.emf.ecore.EObject;

/**
 * Initializable component.
 */
public interface Component<D extends EObject> {
	
	void init(ConfigurationContext<D> context) throws ConfigurationException;	

}
