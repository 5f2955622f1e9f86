// Stand-in for the maker's party library, which can't be had: only the members this project calls.
package com.draterel.party;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Base of model objects that can carry roles; its one feature, roles, has ID 0.
 */
public interface CommonObject extends EObject {

	/**
	 * Roles held by this object (containment).
	 */
	EList<Role> getRoles();

}
