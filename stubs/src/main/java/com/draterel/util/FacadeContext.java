// Stand-in for the maker's util library, which can't be had: only the members this project calls.
package com.draterel.util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Read-only context over given services (by type) and bindings (by name).
 */
public class FacadeContext implements Context {

	private final Map<Class<?>, Iterable<?>> services;
	private final Map<String, Object> bindings;

	/**
	 * @param services Objects offered for each type.
	 * @param bindings Objects bound under names; may be null.
	 */
	public FacadeContext(Map<Class<?>, Iterable<?>> services, Map<String, Object> bindings) {
		this.services = services;
		this.bindings = bindings;
	}

	/**
	 * @return The first service offered for the type, or null.
	 */
	@Override
	public <T> T lookup(Class<T> type) {
		Iterator<T> it = lookupAll(type);
		return it.hasNext() ? it.next() : null;
	}

	/**
	 * @return The services offered for the type; empty when none.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> Iterator<T> lookupAll(Class<T> type) {
		Iterable<?> offered = services.get(type);
		return offered == null ? Collections.<T>emptyIterator() : (Iterator<T>) offered.iterator();
	}

	@Override
	public Object lookup(String name) {
		return bindings == null ? null : bindings.get(name);
	}

}
