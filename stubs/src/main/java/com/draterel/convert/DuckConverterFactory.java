// Stand-in for the maker's convert library, which can't be had: only the members this project calls.
package com.draterel.convert;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

/**
 * Measures how closely one class matches another.
 */
public class DuckConverterFactory {

	/**
	 * Counts the inheritance steps from one class up to another, searching superclass and
	 * implemented interfaces breadth first.
	 * @return 0 when the classes are equal, the number of steps when to is a supertype of from,
	 * and Integer.MAX_VALUE / 2 when it is not reached (e.g. unrelated classes).
	 */
	public static int classAffinity(Class<?> from, Class<?> to) {
		Queue<Class<?>> level = new ArrayDeque<>();
		Set<Class<?>> seen = new HashSet<>();
		level.add(from);
		seen.add(from);
		for (int steps = 0; !level.isEmpty(); ++steps) {
			Queue<Class<?>> next = new ArrayDeque<>();
			for (Class<?> c: level) {
				if (c == to) {
					return steps;
				}
				if (c.getSuperclass() != null && seen.add(c.getSuperclass())) {
					next.add(c.getSuperclass());
				}
				for (Class<?> i: c.getInterfaces()) {
					if (seen.add(i)) {
						next.add(i);
					}
				}
			}
			level = next;
		}
		return Integer.MAX_VALUE / 2;
	}

}
