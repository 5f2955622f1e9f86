package com.draterel.config;

import com.draterel.config.impl.ConfigFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create<em>EClass</em> method for each non-abstract class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.draterel.config.ConfigPackage
 * @generated
 */
public interface ConfigFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	ConfigFactory eINSTANCE = ConfigFactoryImpl
			.init();

	/**
	 * Returns a new object of class '<em>Path</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Path</em>'.
	 * @generated
	 */
	Path createPath();

	/**
	 * Returns a new object of class '<em>Profile</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Profile</em>'.
	 * @generated
	 */
	Profile createProfile();

	/**
	 * Returns a new object of class '<em>Object Definition</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Object Definition</em>'.
	 * @generated
	 */
	ObjectDefinition createObjectDefinition();

	/**
	 * Returns a new object of class '<em>Collection</em>'. <!-- begin-user-doc
	 * -->
	 * 
	 * @return a new object of class '<em>Collection</em>'. <!-- end-user-doc
	 *         -->
	 * @generated
	 */
	Collection createCollection();

	/**
	 * Returns a new object of class '<em>Constructor</em>'. <!-- begin-user-doc
	 * -->
	 * 
	 * @return a new object of class '<em>Constructor</em>'. <!-- end-user-doc
	 *         -->
	 * @generated
	 */
	Constructor createConstructor();

	/**
	 * Returns a new object of class '<em>Map</em>'. <!-- begin-user-doc -->
	 * 
	 * @return a new object of class '<em>Map</em>'. <!-- end-user-doc -->
	 * @generated
	 */
	Map createMap();

	/**
	 * Returns a new object of class '<em>Map Entry</em>'. <!-- begin-user-doc
	 * -->
	 * 
	 * @return a new object of class '<em>Map Entry</em>'. <!-- end-user-doc
	 *         -->
	 * @generated
	 */
	MapEntry createMapEntry();

	/**
	 * Returns a new object of class '<em>Reference</em>'. <!-- begin-user-doc
	 * -->
	 * 
	 * @return a new object of class '<em>Reference</em>'. <!-- end-user-doc
	 *         -->
	 * @generated
	 */
	Reference createReference();

	/**
	 * Returns a new object of class '<em>Null</em>'. <!-- begin-user-doc -->
	 * 
	 * @return a new object of class '<em>Null</em>'. <!-- end-user-doc -->
	 * @generated
	 */
	Null createNull();

	/**
	 * Returns a new object of class '<em>Script</em>'. <!-- begin-user-doc -->
	 * 
	 * @return a new object of class '<em>Script</em>'. <!-- end-user-doc -->
	 * @generated
	 */
	Script createScript();

	/**
	 * Returns a new object of class '<em>Named Reference</em>'. <!--
	 * begin-user-doc -->
	 * 
	 * @return a new object of class '<em>Named Reference</em>'. <!--
	 *         end-user-doc -->
	 * @generated
	 */
	NamedReference createNamedReference();

	/**
	 * Returns a new object of class '<em>Named Object Definition</em>'. <!--
	 * begin-user-doc -->
	 * 
	 * @return a new object of class '<em>Named Object Definition</em>'. <!--
	 *         end-user-doc -->
	 * @generated
	 */
	NamedObjectDefinition createNamedObjectDefinition();

	/**
	 * Returns a new object of class '<em>Named Collection</em>'. <!--
	 * begin-user-doc -->
	 * 
	 * @return a new object of class '<em>Named Collection</em>'. <!--
	 *         end-user-doc -->
	 * @generated
	 */
	NamedCollection createNamedCollection();

	/**
	 * Returns a new object of class '<em>Named Map</em>'. <!-- begin-user-doc -->
	 * 
	 * @return a new object of class '<em>Named Map</em>'. <!-- end-user-doc -->
	 * @generated
	 */
	NamedMap createNamedMap();

	/**
	 * Returns a new object of class '<em>Method Call</em>'. <!-- begin-user-doc
	 * -->
	 * 
	 * @return a new object of class '<em>Method Call</em>'. <!-- end-user-doc
	 *         -->
	 * @generated
	 */
	MethodCall createMethodCall();

	/**
	 * Returns a new object of class '<em>Named Script</em>'. <!-- begin-user-doc
	 * -->
	 * 
	 * @return a new object of class '<em>Named Script</em>'. <!-- end-user-doc
	 *         -->
	 * @generated
	 */
	NamedScript createNamedScript();

	/**
	 * Returns a new object of class '<em>Source</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Source</em>'.
	 * @generated
	 */
	Source createSource();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	ConfigPackage getConfigPackage();

} // ConfigFactory
