package com.draterel.config.bootstrap;

/**
 * A configured factory: creates objects and hands out what must be destroyed for them.
 */
public interface FactoryClosure<T> {

	T create(Object... args) throws ConfigurationException;

	Destroyable getDestroyable() throws ConfigurationException;

}
