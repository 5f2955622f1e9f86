// Stand-in for the maker's party library, which can't be had: only the members this project calls.
package com.draterel.party.impl;

import com.draterel.party.CommonObject;
import com.draterel.party.PartyPackage;
import com.draterel.party.Role;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class PartyPackageImpl extends EPackageImpl implements PartyPackage {
	/**
	 * Creates the package; use {@link #init()} to obtain the registered instance.
	 * Both classes are abstract interfaces, so a plain factory suffices.
	 * @see #init()
	 */
	private PartyPackageImpl() {
		super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model.
	 * <p>Invocation of this method will not affect any packages that have already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static PartyPackage init() {
		if (isInited) return (PartyPackage)EPackage.Registry.INSTANCE.getEPackage(PartyPackage.eNS_URI);

		// Obtain or create and register package
		PartyPackageImpl thePartyPackage = (PartyPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof PartyPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new PartyPackageImpl());

		isInited = true;

		// Create package meta-data objects
		thePartyPackage.createPackageContents();

		// Initialize created meta-data
		thePartyPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		thePartyPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(PartyPackage.eNS_URI, thePartyPackage);
		return thePartyPackage;
	}

	private EClass commonObjectEClass = null;

	private EClass roleEClass = null;

	@Override
	public EClass getCommonObject() {
		return commonObjectEClass;
	}

	@Override
	public EClass getRole() {
		return roleEClass;
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		commonObjectEClass = createEClass(0);
		// roles is feature 0, the ID every config Factory inherits it under.
		createEReference(commonObjectEClass, 0);

		roleEClass = createEClass(1);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Initialize classes and features
		initEClass(commonObjectEClass, CommonObject.class, "CommonObject", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference((EReference)commonObjectEClass.getEStructuralFeatures().get(0), this.getRole(), null, "roles", null, 0, -1, CommonObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(roleEClass, Role.class, "Role", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} //PartyPackageImpl
