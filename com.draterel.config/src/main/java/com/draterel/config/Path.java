package com.draterel.config;

import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.TokenExpander;

import java.net.URL;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * This abstraction represents a "path to something" - class paths,
 * locations of resources etc.
 */
public interface Path extends EObject {

	public abstract EList<String> getPathElement();

	public abstract EList<Path> getPath();
	
	public abstract String getBaseUrl();
	
	public abstract void setBaseUrl(String value);

	/**
	 * Converts the path to list of URLs.
	 * @param factoryUrl 
	 * @param tokens
	 */
	public abstract EList<URL> getUrls(URL factoryUrl, TokenExpander.TokenSource tokens) throws ConfigurationException;	

}
