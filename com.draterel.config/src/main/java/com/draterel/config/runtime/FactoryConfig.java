/*
 * Mutable settings carried through factory operation: context URL, class loader, token source,
 * lookup context, profile path, context factory and the chain of objects being built. Contexts
 * created by the context factory read the object path to find parents.
 */
package com.draterel.config.runtime;

import com.draterel.config.bootstrap.TokenExpander;
import com.draterel.util.Context;

import java.net.URL;

/**
 * Configuration for factory operation.
 *
 */
public class FactoryConfig implements Cloneable {
	
	private URL contextUrl;
	private ClassLoader classLoader;
	private TokenExpander.TokenSource tokens;
	private Context context;
	private String[] profilePath;
	/**
	 * Defaults to DefaultContextFactory, so a config built without setting one can still create
	 * contexts.
	 */
	private ContextFactory contextFactory = new DefaultContextFactory();
	private Object[] objectPath;

	public Object[] getObjectPath() {
		return objectPath;
	}

	public void setObjectPath(Object[] objectPath) {
		this.objectPath = objectPath;
	}
	
	/**
	 * Appends by allocating a new array rather than writing into the existing one. Arrays handed
	 * out earlier, or shared with a clone, therefore keep their contents. For example, [a, b] plus
	 * c yields a new array [a, b, c].
	 */
	public void addToObjectPath(Object obj) {
		if (objectPath==null) {
			objectPath = new Object[] { obj };
		} else {
			Object[] newObjectPath = new Object[objectPath.length+1];
			System.arraycopy(objectPath, 0, newObjectPath, 0, objectPath.length);
			newObjectPath[objectPath.length] = obj;
			objectPath=newObjectPath;
		}
	}

	public ContextFactory getContextFactory() {
		return contextFactory;
	}

	public void setContextFactory(ContextFactory contextFactory) {
		this.contextFactory = contextFactory;
	}

	public URL getContextUrl() {
		return contextUrl;
	}

	public void setContextUrl(URL contextUrl) {
		this.contextUrl = contextUrl;
	}

	public ClassLoader getClassLoader() {
		return classLoader;
	}

	public void setClassLoader(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	public TokenExpander.TokenSource getTokenSource() {
		return tokens;
	}

	public void setTokenSource(TokenExpander.TokenSource tokens) {
		this.tokens = tokens;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public String[] getProfilePath() {
		return profilePath;
	}

	public void setProfilePath(String... profilePath) {
		this.profilePath = profilePath;
	}

	/**
	 * Object.clone copies fields shallowly, so a clone shares the context, class loader and arrays
	 * with this instance.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
