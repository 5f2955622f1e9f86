// Stand-in for the maker's util library, which can't be had: only the members this project calls.
package com.draterel.util;

/**
 * Context that objects can be bound into.
 */
public interface MutableContext extends Context {

	/**
	 * Binds the object under the name, for {@link #lookup(String)}.
	 */
	void bind(String name, Object object);

	/**
	 * Binds the object under the type, for {@link #lookup(Class)} and {@link #lookupAll(Class)}.
	 */
	void bind(Class<?> type, Object object);

}
