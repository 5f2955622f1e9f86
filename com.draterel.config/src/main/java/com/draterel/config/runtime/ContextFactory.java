package com.draterel.config.runtime;

import org.eclipse.emf.ecore.EObject;

/**
 * Creates contexts of given object definition
 */
public interface ContextFactory {
	
	/**
	 * Builds the context passed to a component's init. Destroyables it receives go to
	 * destroyableSink.
	 */
	ConfigurationContext<?> createContext(EObject definition, Component<?> component, FactoryConfig config, DestroyableSink destroyableSink);

}
