package com.draterel.config.bootstrap;

import java.util.Map;

/**
 * Turns the configuration at uri into a factory closure of its root object.
 */
public interface BootstrapFactory<T> {

	FactoryClosure<T> create(String uri, TokenExpander.TokenSource tokens, String[] profilePath, Map<Class<?>, Iterable<?>> services, Map<String, ?> bindings) throws ConfigurationException;

}
