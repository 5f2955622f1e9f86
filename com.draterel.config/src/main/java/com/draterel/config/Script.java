/*
 * Script factory holding code that can also inject properties; eval takes the result type, lists
 * of names, parameter types and arguments, and a class loader, and returns a T.
 */
package com.draterel.config;

import com.draterel.config.bootstrap.ConfigurationException;

import org.eclipse.emf.common.util.EList;

/**
* Script factory.
* */
public interface Script extends Factory, PropertySource {

	/**
	 * Script code.
	 */
	public abstract String getCode();
	
	public abstract void setCode(String value);
	
	public <T> T eval(Class<T> type, EList<String> names, EList<Class<?>> parameterTypes, EList<Object> arguments, ClassLoader classLoader) throws ConfigurationException;

}
