package com.draterel.config;

import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.FactoryClosure;
import com.draterel.config.bootstrap.TokenExpander;
import com.draterel.config.runtime.FactoryConfig;
import com.draterel.party.CommonObject;

import java.io.File;

import org.eclipse.emf.common.util.EList;

/**
 * This class is the base for a factory for creating objects.
 * It also carries the object's metadata.
 */
public interface Factory extends CommonObject {

	/**
	 * Human readable description of the object.
	 */	
	public abstract String getDescription();

	public abstract void setDescription(String value);
	
	/**
	 * Configuration script of the object.
	 */	
	public abstract String getConfigScript();

	public abstract void setConfigScript(String value);
	
	/**
	 * Factory ID.
	 */	
	public abstract String getId();

	public abstract void setId(String value);
	
	/**
	 * Sources of this factory.
	 */	
	public abstract EList<Source> getSource();
	
	/**
	 * Flag indicating whether this factory is enabled or not.
	 */	
	public abstract boolean isEnabled();

	public abstract void setEnabled(boolean value);
	
	/**
	 * List of classes/interfaces provided by the factory.
	 */	
	public abstract EList<String> getService();
	
	public abstract EList<String> getSupportedExecutionEnvironments();
	
	/**
	 * Factory home page.
	 */	
	public abstract String getHomePage();
	
	public abstract void setHomePage(String value);
	
	/**
	 * Creates a closure by instantiating and configuring this factory.
	 * 
	 * @param factoryConfig
	 * @return factory closure
	 * @throws ConfigurationException
	 */
	public FactoryClosure<Object> create(FactoryConfig factoryConfig) throws ConfigurationException;

	/**
	 * Compiles generated java code. 
	 * @param classPath
	 * @param tokens 
	 * @param classLoader
	 * @param outputDir
	 * @param packageName
	 * @param version
	 * @throws ConfigurationException
	 */
	public abstract void compile(
			EList<String> classPath,
			TokenExpander.TokenSource tokens,
			ClassLoader classLoader,
			File outputDir,
			String packageName, 
			String version)
			throws ConfigurationException;

}
