/*
 * A key/value pair of factories, the element type of a map factory's entry list.
 */
package com.draterel.config;

import org.eclipse.emf.ecore.EObject;

public interface MapEntry extends EObject {
	
	public Factory getKey();

	public void setKey(Factory value);

	public Factory getValue();

	public void setValue(Factory value);

}
