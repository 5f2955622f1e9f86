// Stand-in for the maker's util library, which can't be had: only the members this project calls.
package com.draterel.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Context made of member contexts asked in order: lookups give the first non-null answer,
 * lookupAll joins the members' answers, and binds go to the first mutable member.
 */
public class CompositeContext implements MutableContext {

	private final Context[] contexts;

	public CompositeContext(Context[] contexts) {
		this.contexts = contexts;
	}

	@Override
	public <T> T lookup(Class<T> type) {
		for (Context context: contexts) {
			T result = context.lookup(type);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	@Override
	public <T> Iterator<T> lookupAll(Class<T> type) {
		List<Iterator<T>> iterators = new ArrayList<>();
		for (Context context: contexts) {
			Iterator<T> it = context.lookupAll(type);
			if (it != null) {
				iterators.add(it);
			}
		}
		return join(iterators);
	}

	@Override
	public Object lookup(String name) {
		for (Context context: contexts) {
			Object result = context.lookup(name);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Binds into the first mutable member; without one the binding is dropped.
	 */
	@Override
	public void bind(String name, Object object) {
		for (Context context: contexts) {
			if (context instanceof MutableContext) {
				((MutableContext) context).bind(name, object);
				return;
			}
		}
	}

	/**
	 * Binds into the first mutable member; without one the binding is dropped.
	 */
	@Override
	public void bind(Class<?> type, Object object) {
		for (Context context: contexts) {
			if (context instanceof MutableContext) {
				((MutableContext) context).bind(type, object);
				return;
			}
		}
	}

	/**
	 * Iterator over the elements of the given iterators, one after another.
	 */
	static <T> Iterator<T> join(final List<Iterator<T>> iterators) {
		return new Iterator<T>() {

			private int current = 0;

			@Override
			public boolean hasNext() {
				while (current < iterators.size()) {
					if (iterators.get(current).hasNext()) {
						return true;
					}
					++current;
				}
				return false;
			}

			@Override
			public T next() {
				if (!hasNext()) {
					throw new NoSuchElementException();
				}
				return iterators.get(current).next();
			}

		};
	}

}
