// Stand-in for the maker's util library, which can't be had: only the members this project calls.
package com.draterel.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Context holding what is bound into it. Access is synchronized; lookupAll iterates over a copy.
 */
public class SimpleMutableContext implements MutableContext {

	private final Map<String, Object> byName = new HashMap<>();
	private final Map<Class<?>, List<Object>> byType = new HashMap<>();

	@Override
	public synchronized void bind(String name, Object object) {
		byName.put(name, object);
	}

	@Override
	public synchronized void bind(Class<?> type, Object object) {
		byType.computeIfAbsent(type, k -> new ArrayList<>()).add(object);
	}

	/**
	 * @return The first object bound under the type, or null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public synchronized <T> T lookup(Class<T> type) {
		List<Object> bound = byType.get(type);
		return bound == null ? null : (T) bound.get(0);
	}

	/**
	 * @return The objects bound under the type, in binding order; empty when none.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public synchronized <T> Iterator<T> lookupAll(Class<T> type) {
		List<Object> bound = byType.get(type);
		return bound == null ? Collections.<T>emptyIterator() : (Iterator<T>) new ArrayList<>(bound).iterator();
	}

	@Override
	public synchronized Object lookup(String name) {
		return byName.get(name);
	}

}
