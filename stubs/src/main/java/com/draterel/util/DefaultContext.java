// Stand-in for the maker's util library, which can't be had: only the members this project calls.
package com.draterel.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.ServiceLoader;

/**
 * Context finding services with {@link ServiceLoader} over a class loader, then asking an
 * optional parent context. Names are looked up in the parent only.
 */
public class DefaultContext implements Context {

	private final ClassLoader classLoader;
	private final Context parent;

	/**
	 * @param classLoader Loader whose META-INF/services entries name the providers.
	 * @param parent Context asked next; may be null.
	 */
	public DefaultContext(ClassLoader classLoader, Context parent) {
		this.classLoader = classLoader;
		this.parent = parent;
	}

	@Override
	public <T> T lookup(Class<T> type) {
		Optional<T> provider = ServiceLoader.load(type, classLoader).findFirst();
		if (provider.isPresent()) {
			return provider.get();
		}
		return parent == null ? null : parent.lookup(type);
	}

	/**
	 * @return The class loader's providers followed by the parent's answers.
	 */
	@Override
	public <T> Iterator<T> lookupAll(Class<T> type) {
		List<Iterator<T>> iterators = new ArrayList<>();
		iterators.add(ServiceLoader.load(type, classLoader).iterator());
		if (parent != null) {
			Iterator<T> fromParent = parent.lookupAll(type);
			if (fromParent != null) {
				iterators.add(fromParent);
			}
		}
		return CompositeContext.join(iterators);
	}

	@Override
	public Object lookup(String name) {
		return parent == null ? null : parent.lookup(name);
	}

}
