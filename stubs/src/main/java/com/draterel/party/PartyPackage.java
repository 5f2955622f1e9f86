// Stand-in for the maker's party library, which can't be had: only the members this project calls.
package com.draterel.party;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> of the party model: the classes CommonObject and Role.
 */
public interface PartyPackage extends EPackage {

	String eNAME = "party";

	String eNS_URI = "http://www.draterel.com/party";

	String eNS_PREFIX = "com.draterel.party";

	/**
	 * The singleton instance, created and registered on first use.
	 */
	PartyPackage eINSTANCE = com.draterel.party.impl.PartyPackageImpl.init();

	/**
	 * Returns the meta object for class '{@link CommonObject}'.
	 */
	EClass getCommonObject();

	/**
	 * Returns the meta object for class '{@link Role}'.
	 */
	EClass getRole();

}
