/*
 * Base for factory closures that keeps one CompositeDestroyable per closure. Subclasses pass
 * created objects to toDestroy, and only those implementing Destroyable are registered. Registered
 * objects are destroyed newest first through getDestroyable.
 */
package com.draterel.config.runtime;

import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.Destroyable;
import com.draterel.config.bootstrap.FactoryClosure;

/**
 * Base class for factory closures.
 */
public abstract class FactoryClosureBase<T> implements FactoryClosure<T> {

	protected void toDestroy(T result) {
		if (result instanceof Destroyable) {
			destroyableSink.addDestroyable((Destroyable) result);
		}				
	}
	
	protected CompositeDestroyable destroyableSink = new CompositeDestroyable();
	
	@Override
	public Destroyable getDestroyable() throws ConfigurationException {
		return destroyableSink;
	}

	
}
