// Stand-in for the maker's util library, which can't be had: only the members this project calls.
package com.draterel.util;

import java.util.Iterator;

/**
 * Source of services, looked up by type, and of objects bound under names.
 */
public interface Context {

	/**
	 * @return An object of the given type, or null if there is none.
	 */
	<T> T lookup(Class<T> type);

	/**
	 * @return All objects of the given type.
	 */
	<T> Iterator<T> lookupAll(Class<T> type);

	/**
	 * @return The object bound under the name, or null if there is none.
	 */
	Object lookup(String name);

}
