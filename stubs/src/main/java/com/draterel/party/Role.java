// Stand-in for the maker's party library, which can't be had: only the members this project calls.
package com.draterel.party;

import org.eclipse.emf.ecore.EObject;

/**
 * A role held by a {@link CommonObject}. Abstract in the model, so no instance is ever created.
 */
public interface Role extends EObject {

}
