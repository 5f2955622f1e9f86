/*
 * Collects destroyables and destroys them as a group, newest first, because each child is inserted
 * at the head of the list.
 */
package com.draterel.config.runtime;

import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.Destroyable;

import java.util.Iterator;
import java.util.LinkedList;

public class CompositeDestroyable implements Destroyable, DestroyableSink {

	private LinkedList<Destroyable> children = new LinkedList<>();
	
	@Override
	public synchronized void destroy() throws ConfigurationException {
		for (Iterator<Destroyable> dit = children.iterator(); dit.hasNext();) {
			Destroyable d = dit.next();
			d.destroy();
			// Plain children are dropped once destroyed, while nested composites stay attached. If
			// a destroy call throws, the loop stops and the remaining children stay in the list.
			if (!(d instanceof CompositeDestroyable)) {
				dit.remove();
			}
		}
	}

	@Override
	public synchronized void addDestroyable(Destroyable child) {
		if (child!=null) {
			children.addFirst(child);
		}		
	}
	
	/**
	 * True when no plain destroyable remains anywhere in the tree. An empty list counts as empty.
	 */
	public synchronized boolean isEmpty() {
		for (Destroyable child: children) {
			if (!(child instanceof CompositeDestroyable)) {
				return false;
			}
			if (!((CompositeDestroyable) child).isEmpty()) {
				return false;
			}
		}		
		return true;
	}

}
