// Stand-in for the maker's convert library, which can't be had: only the members this project calls.
package com.draterel.convert;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Converts values to a requested type through the type's own static valueOf or constructor.
 */
public class ConvertingService {

	private static final Map<Class<?>, Class<?>> WRAPPERS = Map.of(
			boolean.class, Boolean.class,
			byte.class, Byte.class,
			char.class, Character.class,
			short.class, Short.class,
			int.class, Integer.class,
			long.class, Long.class,
			float.class, Float.class,
			double.class, Double.class,
			void.class, Void.class);

	/**
	 * Converts the value to the type; a primitive type stands for its wrapper class.
	 * A value already of the type is returned as is. Otherwise the first public static
	 * one-parameter valueOf of the type that accepts the value and returns the type is used;
	 * if there is none, the first public one-parameter constructor that accepts the value.
	 * @return The converted value, or null for a null value, when neither applies, or when
	 * the one chosen fails.
	 */
	public static Object convert(Object value, Class<?> type) {
		if (value == null) {
			return null;
		}
		Class<?> target = wrap(type);
		if (target.isInstance(value)) {
			return value;
		}
		for (Method method: target.getMethods()) {
			if (method.getName().equals("valueOf")
					&& Modifier.isStatic(method.getModifiers())
					&& method.getParameterCount() == 1
					&& wrap(method.getParameterTypes()[0]).isInstance(value)
					&& target.isAssignableFrom(wrap(method.getReturnType()))) {
				try {
					return method.invoke(null, value);
				} catch (ReflectiveOperationException e) {
					return null;
				}
			}
		}
		for (Constructor<?> constructor: target.getConstructors()) {
			if (constructor.getParameterCount() == 1
					&& wrap(constructor.getParameterTypes()[0]).isInstance(value)) {
				try {
					return constructor.newInstance(value);
				} catch (ReflectiveOperationException e) {
					return null;
				}
			}
		}
		return null;
	}

	private static Class<?> wrap(Class<?> type) {
		Class<?> wrapper = WRAPPERS.get(type);
		return wrapper == null ? type : wrapper;
	}

}
