/*
 * Produces ConfigurationContext views over a FactoryConfig. The context, object path and class
 * loader are read from the config once, when the view is created. The definition, config and
 * destroyable sink are captured as given. Lookups delegate to the config's Context, and
 * destroyables are forwarded to the supplied sink.
 */
package com.draterel.config.runtime;

import com.draterel.config.bootstrap.Destroyable;
import com.draterel.util.Context;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * Creates contexts of given object definition
 */
public class DefaultContextFactory implements ContextFactory {
	
	@SuppressWarnings("unchecked")
	@Override
	public ConfigurationContext<?> createContext(final EObject definition, final Component<?> component, final FactoryConfig config, final DestroyableSink destroyableSink) {
		final Context context = config.getContext();
		final Object[] path = config.getObjectPath();
		final ClassLoader classLoader = config.getClassLoader();
		return new ConfigurationContext<EObject>() {
			
			// For a path [a, b, c] the search checks b, then a. A null or one-element path yields
			// null.
			@Override
			public <T> T findParent(Class<T> resultClass) {
				// The last path element is the object itself, so the search starts from its parent.
				for (int c=path==null ? -1 : path.length-2; c>=0; --c) {
					if (resultClass.isInstance(path[c])) {
						return (T) path[c];
					}
				}				
				return null;
			}
			
			@Override
			public EObject getDefinition() {
				return definition;
			}
			
			@Override
			public Object[] getPath() {
				return path;
			}
			
			@Override
			public <T> T lookup(Class<T> type) {
				// With no context every lookup returns null, including lookupAll, which yields
				// null rather than an empty iterator.
				return context==null ? null : context.lookup(type);
			}
			
			@Override
			public <T> Iterator<T> lookupAll(Class<T> type) {
				return context==null ? null : context.lookupAll(type);
			}
			
			@Override
			public ClassLoader getClassLoader() {
				return classLoader;
			}

			@Override
			public Object lookup(String name) {
				return context==null ? null : context.lookup(name);
			}

			@Override
			public void addDestroyable(Destroyable child) {
				destroyableSink.addDestroyable(child);
			}

			@Override
			public FactoryConfig getFactoryConfig() {
				return config;
			}
			
		};
	}

}
