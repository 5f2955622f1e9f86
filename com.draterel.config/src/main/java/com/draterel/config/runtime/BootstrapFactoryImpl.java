/*
 * Builds a factory closure from a serialized configuration model. It loads the resource at the
 * given URI with this class's loader and treats its root object as a Factory. It then hands that
 * Factory a FactoryConfig carrying the profile path, the token source and a layered lookup
 * context. The context always holds a mutable context and a DefaultContext. A facade over the
 * supplied services and bindings is added in front of them only when services is non-null, so
 * bindings alone are ignored.
 */
package com.draterel.config.runtime;

import com.draterel.config.Factory;
import com.draterel.config.bootstrap.BootstrapFactory;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.FactoryClosure;
import com.draterel.config.bootstrap.TokenExpander;
import com.draterel.util.CompositeContext;
import com.draterel.util.Context;
import com.draterel.util.DefaultContext;
import com.draterel.util.FacadeContext;
import com.draterel.util.SimpleMutableContext;

import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Entry point for factory 
 */
public class BootstrapFactoryImpl<T> implements BootstrapFactory<T> {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public FactoryClosure<T> create(
			String uri, 
			TokenExpander.TokenSource tokens,
			String[] profilePath,
			Map<Class<?>, Iterable<?>> services, Map<String, ?> bindings) throws ConfigurationException {

		Resource resource = ResourceLoader.load(uri, getClass().getClassLoader());
		// Only the first root object is used, and a resource with no contents makes this call
		// fail.
		Factory root = (Factory) resource.getContents().get(0);
		
		FactoryConfig fConfig = new FactoryConfig();
		fConfig.setProfilePath(profilePath);
		fConfig.setTokenSource(tokens);
		
		if (services!=null) {
			FacadeContext facadeContext = new FacadeContext(services, (Map) bindings);
			fConfig.setContext(
					new CompositeContext(
							new Context[] {
							facadeContext,
							new SimpleMutableContext(),
							new DefaultContext(getClass().getClassLoader(), null)}));
		} else {
			fConfig.setContext(
					new CompositeContext(
							new Context[] {
							new SimpleMutableContext(),
							new DefaultContext(getClass().getClassLoader(), null)}));
		}

		return (FactoryClosure<T>) root.create(fConfig);
	}
			
}
