package com.draterel.config;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the config model. It contains accessors for the meta objects of each
 * class, feature and data type, and the feature ID constants that the implementations use.
 *
 * @see com.draterel.config.ConfigFactory
 * @model kind="package"
 * @generated
 */
public interface ConfigPackage extends EPackage {
	/**
	 * The package name.
	 * @generated
	 */
	String eNAME = "config";

	/**
	 * The package namespace URI.
	 * @generated
	 */
	String eNS_URI = "http://www.draterel.com/config";

	/**
	 * The package namespace name.
	 * @generated
	 */
	String eNS_PREFIX = "com.draterel.config";

	/**
	 * The singleton instance of the package.
	 * @generated
	 */
	ConfigPackage eINSTANCE = com.draterel.config.impl.ConfigPackageImpl.init();

	/**
	 * The feature id for the '<em><b>PathElement</b></em>' feature of '<em>Path</em>'.
	 * @generated
	 */
	int PATH__PATH_ELEMENT = 0;

	/**
	 * The feature id for the '<em><b>Path</b></em>' feature of '<em>Path</em>'.
	 * @generated
	 */
	int PATH__PATH = 1;

	/**
	 * The feature id for the '<em><b>BaseUrl</b></em>' feature of '<em>Path</em>'.
	 * @generated
	 */
	int PATH__BASE_URL = 2;

	/**
	 * The feature id for the '<em><b>Argument</b></em>' feature of '<em>Constructor</em>'.
	 * @generated
	 */
	int CONSTRUCTOR__ARGUMENT = 0;

	/**
	 * The feature id for the '<em><b>Roles</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__ROLES = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>ConfigScript</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__CONFIG_SCRIPT = 2;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__ID = 3;

	/**
	 * The feature id for the '<em><b>Source</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__SOURCE = 4;

	/**
	 * The feature id for the '<em><b>Enabled</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__ENABLED = 5;

	/**
	 * The feature id for the '<em><b>Service</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__SERVICE = 6;

	/**
	 * The feature id for the '<em><b>SupportedExecutionEnvironments</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__SUPPORTED_EXECUTION_ENVIRONMENTS = 7;

	/**
	 * The feature id for the '<em><b>HomePage</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__HOME_PAGE = 8;

	/**
	 * The feature id for the '<em><b>Entry</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__ENTRY = 9;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__TYPE = 10;

	/**
	 * The feature id for the '<em><b>FactoryMap</b></em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	int MAP__FACTORY_MAP = 11;

	/**
	 * The feature id for the '<em><b>Key</b></em>' feature of '<em>MapEntry</em>'.
	 * @generated
	 */
	int MAP_ENTRY__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' feature of '<em>MapEntry</em>'.
	 * @generated
	 */
	int MAP_ENTRY__VALUE = 1;

	/**
	 * The feature id for the '<em><b>RefId</b></em>' feature of '<em>Reference</em>'.
	 * @generated
	 */
	int REFERENCE__REF_ID = 9;

	/**
	 * The feature id for the '<em><b>Ref</b></em>' feature of '<em>Reference</em>'.
	 * @generated
	 */
	int REFERENCE__REF = 10;

	/**
	 * The feature id for the '<em><b>Roles</b></em>' feature of '<em>Null</em>'.
	 * @generated
	 */
	int NULL__ROLES = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' feature of '<em>Null</em>'.
	 * @generated
	 */
	int NULL__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>ConfigScript</b></em>' feature of '<em>Null</em>'.
	 * @generated
	 */
	int NULL__CONFIG_SCRIPT = 2;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Null</em>'.
	 * @generated
	 */
	int NULL__ID = 3;

	/**
	 * The feature id for the '<em><b>Source</b></em>' feature of '<em>Null</em>'.
	 * @generated
	 */
	int NULL__SOURCE = 4;

	/**
	 * The feature id for the '<em><b>Enabled</b></em>' feature of '<em>Null</em>'.
	 * @generated
	 */
	int NULL__ENABLED = 5;

	/**
	 * The feature id for the '<em><b>Service</b></em>' feature of '<em>Null</em>'.
	 * @generated
	 */
	int NULL__SERVICE = 6;

	/**
	 * The feature id for the '<em><b>SupportedExecutionEnvironments</b></em>' feature of '<em>Null</em>'.
	 * @generated
	 */
	int NULL__SUPPORTED_EXECUTION_ENVIRONMENTS = 7;

	/**
	 * The feature id for the '<em><b>HomePage</b></em>' feature of '<em>Null</em>'.
	 * @generated
	 */
	int NULL__HOME_PAGE = 8;

	/**
	 * The feature id for the '<em><b>Roles</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__ROLES = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>ConfigScript</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__CONFIG_SCRIPT = 2;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__ID = 3;

	/**
	 * The feature id for the '<em><b>Source</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__SOURCE = 4;

	/**
	 * The feature id for the '<em><b>Enabled</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__ENABLED = 5;

	/**
	 * The feature id for the '<em><b>Service</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__SERVICE = 6;

	/**
	 * The feature id for the '<em><b>SupportedExecutionEnvironments</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__SUPPORTED_EXECUTION_ENVIRONMENTS = 7;

	/**
	 * The feature id for the '<em><b>HomePage</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__HOME_PAGE = 8;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__NAME = 9;

	/**
	 * The feature id for the '<em><b>Runtime</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__RUNTIME = 10;

	/**
	 * The feature id for the '<em><b>RefId</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__REF_ID = 11;

	/**
	 * The feature id for the '<em><b>Ref</b></em>' feature of '<em>NamedReference</em>'.
	 * @generated
	 */
	int NAMED_REFERENCE__REF = 12;

	/**
	 * Returns the meta object for class '<em>Path</em>'.
	 * @generated
	 */
	EClass getPath();

	/**
	 * Returns the meta object for the '<em>PathElement</em>' feature of '<em>Path</em>'.
	 * @generated
	 */
	EAttribute getPath_PathElement();

	/**
	 * Returns the meta object for the '<em>Path</em>' feature of '<em>Path</em>'.
	 * @generated
	 */
	EReference getPath_Path();

	/**
	 * Returns the meta object for the '<em>BaseUrl</em>' feature of '<em>Path</em>'.
	 * @generated
	 */
	EAttribute getPath_BaseUrl();

	/**
	 * Returns the meta object for class '<em>Factory</em>'.
	 * @generated
	 */
	EClass getFactory();

	/**
	 * Returns the meta object for the '<em>Description</em>' feature of '<em>Factory</em>'.
	 * @generated
	 */
	EAttribute getFactory_Description();

	/**
	 * Returns the meta object for the '<em>ConfigScript</em>' feature of '<em>Factory</em>'.
	 * @generated
	 */
	EAttribute getFactory_ConfigScript();

	/**
	 * Returns the meta object for the '<em>Id</em>' feature of '<em>Factory</em>'.
	 * @generated
	 */
	EAttribute getFactory_Id();

	/**
	 * Returns the meta object for the '<em>Source</em>' feature of '<em>Factory</em>'.
	 * @generated
	 */
	EReference getFactory_Source();

	/**
	 * Returns the meta object for the '<em>Enabled</em>' feature of '<em>Factory</em>'.
	 * @generated
	 */
	EAttribute getFactory_Enabled();

	/**
	 * Returns the meta object for the '<em>Service</em>' feature of '<em>Factory</em>'.
	 * @generated
	 */
	EAttribute getFactory_Service();

	/**
	 * Returns the meta object for the '<em>SupportedExecutionEnvironments</em>' feature of '<em>Factory</em>'.
	 * @generated
	 */
	EAttribute getFactory_SupportedExecutionEnvironments();

	/**
	 * Returns the meta object for the '<em>HomePage</em>' feature of '<em>Factory</em>'.
	 * @generated
	 */
	EAttribute getFactory_HomePage();

	/**
	 * Returns the meta object for class '<em>Profile</em>'.
	 * @generated
	 */
	EClass getProfile();

	/**
	 * Returns the meta object for the '<em>Name</em>' feature of '<em>Profile</em>'.
	 * @generated
	 */
	EAttribute getProfile_Name();

	/**
	 * Returns the meta object for the '<em>Description</em>' feature of '<em>Profile</em>'.
	 * @generated
	 */
	EAttribute getProfile_Description();

	/**
	 * Returns the meta object for the '<em>Owner</em>' feature of '<em>Profile</em>'.
	 * @generated
	 */
	EReference getProfile_Owner();

	/**
	 * Returns the meta object for class '<em>ObjectDefinition</em>'.
	 * @generated
	 */
	EClass getObjectDefinition();

	/**
	 * Returns the meta object for the '<em>Constructor</em>' feature of '<em>ObjectDefinition</em>'.
	 * @generated
	 */
	EReference getObjectDefinition_Constructor();

	/**
	 * Returns the meta object for the '<em>Value</em>' feature of '<em>ObjectDefinition</em>'.
	 * @generated
	 */
	EAttribute getObjectDefinition_Value();

	/**
	 * Returns the meta object for the '<em>Type</em>' feature of '<em>ObjectDefinition</em>'.
	 * @generated
	 */
	EAttribute getObjectDefinition_Type();

	/**
	 * Returns the meta object for class '<em>Collection</em>'.
	 * @generated
	 */
	EClass getCollection();

	/**
	 * Returns the meta object for the '<em>Element</em>' feature of '<em>Collection</em>'.
	 * @generated
	 */
	EReference getCollection_Element();

	/**
	 * Returns the meta object for the '<em>Type</em>' feature of '<em>Collection</em>'.
	 * @generated
	 */
	EAttribute getCollection_Type();

	/**
	 * Returns the meta object for the '<em>FactoryCollection</em>' feature of '<em>Collection</em>'.
	 * @generated
	 */
	EAttribute getCollection_FactoryCollection();

	/**
	 * Returns the meta object for class '<em>Constructor</em>'.
	 * @generated
	 */
	EClass getConstructor();

	/**
	 * Returns the meta object for the '<em>Argument</em>' feature of '<em>Constructor</em>'.
	 * @generated
	 */
	EReference getConstructor_Argument();

	/**
	 * Returns the meta object for class '<em>Map</em>'.
	 * @generated
	 */
	EClass getMap();

	/**
	 * Returns the meta object for the '<em>Entry</em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	EReference getMap_Entry();

	/**
	 * Returns the meta object for the '<em>Type</em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	EAttribute getMap_Type();

	/**
	 * Returns the meta object for the '<em>FactoryMap</em>' feature of '<em>Map</em>'.
	 * @generated
	 */
	EAttribute getMap_FactoryMap();

	/**
	 * Returns the meta object for class '<em>MapEntry</em>'.
	 * @generated
	 */
	EClass getMapEntry();

	/**
	 * Returns the meta object for the '<em>Key</em>' feature of '<em>MapEntry</em>'.
	 * @generated
	 */
	EReference getMapEntry_Key();

	/**
	 * Returns the meta object for the '<em>Value</em>' feature of '<em>MapEntry</em>'.
	 * @generated
	 */
	EReference getMapEntry_Value();

	/**
	 * Returns the meta object for class '<em>Reference</em>'.
	 * @generated
	 */
	EClass getReference();

	/**
	 * Returns the meta object for the '<em>RefId</em>' feature of '<em>Reference</em>'.
	 * @generated
	 */
	EAttribute getReference_RefId();

	/**
	 * Returns the meta object for the '<em>Ref</em>' feature of '<em>Reference</em>'.
	 * @generated
	 */
	EReference getReference_Ref();

	/**
	 * Returns the meta object for class '<em>PropertySource</em>'.
	 * @generated
	 */
	EClass getPropertySource();

	/**
	 * Returns the meta object for the '<em>Property</em>' feature of '<em>PropertySource</em>'.
	 * @generated
	 */
	EReference getPropertySource_Property();

	/**
	 * Returns the meta object for the '<em>Profile</em>' feature of '<em>PropertySource</em>'.
	 * @generated
	 */
	EReference getPropertySource_Profile();

	/**
	 * Returns the meta object for the '<em>ClassPath</em>' feature of '<em>PropertySource</em>'.
	 * @generated
	 */
	EReference getPropertySource_ClassPath();

	/**
	 * Returns the meta object for class '<em>Null</em>'.
	 * @generated
	 */
	EClass getNull();

	/**
	 * Returns the meta object for class '<em>Script</em>'.
	 * @generated
	 */
	EClass getScript();

	/**
	 * Returns the meta object for the '<em>Code</em>' feature of '<em>Script</em>'.
	 * @generated
	 */
	EAttribute getScript_Code();

	/**
	 * Returns the meta object for class '<em>NamedReference</em>'.
	 * @generated
	 */
	EClass getNamedReference();

	/**
	 * Returns the meta object for class '<em>NamedObjectDefinition</em>'.
	 * @generated
	 */
	EClass getNamedObjectDefinition();

	/**
	 * Returns the meta object for class '<em>NamedCollection</em>'.
	 * @generated
	 */
	EClass getNamedCollection();

	/**
	 * Returns the meta object for class '<em>NamedMap</em>'.
	 * @generated
	 */
	EClass getNamedMap();

	/**
	 * Returns the meta object for class '<em>Named</em>'.
	 * @generated
	 */
	EClass getNamed();

	/**
	 * Returns the meta object for the '<em>Name</em>' feature of '<em>Named</em>'.
	 * @generated
	 */
	EAttribute getNamed_Name();

	/**
	 * Returns the meta object for the '<em>Runtime</em>' feature of '<em>Named</em>'.
	 * @generated
	 */
	EAttribute getNamed_Runtime();

	/**
	 * Returns the meta object for class '<em>MethodCall</em>'.
	 * @generated
	 */
	EClass getMethodCall();

	/**
	 * Returns the meta object for the '<em>Argument</em>' feature of '<em>MethodCall</em>'.
	 * @generated
	 */
	EReference getMethodCall_Argument();

	/**
	 * Returns the meta object for class '<em>NamedScript</em>'.
	 * @generated
	 */
	EClass getNamedScript();

	/**
	 * Returns the meta object for class '<em>Source</em>'.
	 * @generated
	 */
	EClass getSource();

	/**
	 * Returns the meta object for the '<em>Type</em>' feature of '<em>Source</em>'.
	 * @generated
	 */
	EAttribute getSource_Type();

	/**
	 * Returns the meta object for the '<em>Path</em>' feature of '<em>Source</em>'.
	 * @generated
	 */
	EAttribute getSource_Path();

	/**
	 * Returns the meta object for the '<em>Line</em>' feature of '<em>Source</em>'.
	 * @generated
	 */
	EAttribute getSource_Line();

	/**
	 * Returns the meta object for the '<em>Col</em>' feature of '<em>Source</em>'.
	 * @generated
	 */
	EAttribute getSource_Col();

	/**
	 * Returns the meta object for the '<em>Comment</em>' feature of '<em>Source</em>'.
	 * @generated
	 */
	EAttribute getSource_Comment();

	/**
	 * Returns the meta object for data type '<em>EFactoryClosure</em>'.
	 * @generated
	 */
	EDataType getEFactoryClosure();

	/**
	 * Returns the meta object for data type '<em>EConfigurationException</em>'.
	 * @generated
	 */
	EDataType getEConfigurationException();

	/**
	 * Returns the meta object for data type '<em>EFactoryConfig</em>'.
	 * @generated
	 */
	EDataType getEFactoryConfig();

	/**
	 * Returns the meta object for data type '<em>EUrl</em>'.
	 * @generated
	 */
	EDataType getEUrl();

	/**
	 * Returns the meta object for data type '<em>EClassLoader</em>'.
	 * @generated
	 */
	EDataType getEClassLoader();

	/**
	 * Returns the meta object for data type '<em>ETokenSource</em>'.
	 * @generated
	 */
	EDataType getETokenSource();

	/**
	 * Returns the meta object for data type '<em>File</em>'.
	 * @generated
	 */
	EDataType getFile();

	/**
	 * Returns the meta object for data type '<em>InjectionConfig</em>'.
	 * @generated
	 */
	EDataType getInjectionConfig();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @generated
	 */
	ConfigFactory getConfigFactory();

	/**
	 * Defines literals for the meta objects of the classes that the implementations name.
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object for class '<em>Path</em>'.
		 * @generated
		 */
		EClass PATH = eINSTANCE.getPath();

		/**
		 * The meta object for class '<em>Profile</em>'.
		 * @generated
		 */
		EClass PROFILE = eINSTANCE.getProfile();

		/**
		 * The meta object for class '<em>ObjectDefinition</em>'.
		 * @generated
		 */
		EClass OBJECT_DEFINITION = eINSTANCE.getObjectDefinition();

		/**
		 * The meta object for class '<em>Collection</em>'.
		 * @generated
		 */
		EClass COLLECTION = eINSTANCE.getCollection();

		/**
		 * The meta object for class '<em>Constructor</em>'.
		 * @generated
		 */
		EClass CONSTRUCTOR = eINSTANCE.getConstructor();

		/**
		 * The meta object for class '<em>Map</em>'.
		 * @generated
		 */
		EClass MAP = eINSTANCE.getMap();

		/**
		 * The meta object for class '<em>MapEntry</em>'.
		 * @generated
		 */
		EClass MAP_ENTRY = eINSTANCE.getMapEntry();

		/**
		 * The meta object for class '<em>Reference</em>'.
		 * @generated
		 */
		EClass REFERENCE = eINSTANCE.getReference();

		/**
		 * The meta object for class '<em>Null</em>'.
		 * @generated
		 */
		EClass NULL = eINSTANCE.getNull();

		/**
		 * The meta object for class '<em>Script</em>'.
		 * @generated
		 */
		EClass SCRIPT = eINSTANCE.getScript();

		/**
		 * The meta object for class '<em>NamedReference</em>'.
		 * @generated
		 */
		EClass NAMED_REFERENCE = eINSTANCE.getNamedReference();

		/**
		 * The meta object for class '<em>NamedObjectDefinition</em>'.
		 * @generated
		 */
		EClass NAMED_OBJECT_DEFINITION = eINSTANCE.getNamedObjectDefinition();

		/**
		 * The meta object for class '<em>NamedCollection</em>'.
		 * @generated
		 */
		EClass NAMED_COLLECTION = eINSTANCE.getNamedCollection();

		/**
		 * The meta object for class '<em>NamedMap</em>'.
		 * @generated
		 */
		EClass NAMED_MAP = eINSTANCE.getNamedMap();

		/**
		 * The meta object for class '<em>MethodCall</em>'.
		 * @generated
		 */
		EClass METHOD_CALL = eINSTANCE.getMethodCall();

		/**
		 * The meta object for class '<em>NamedScript</em>'.
		 * @generated
		 */
		EClass NAMED_SCRIPT = eINSTANCE.getNamedScript();

		/**
		 * The meta object for class '<em>Source</em>'.
		 * @generated
		 */
		EClass SOURCE = eINSTANCE.getSource();
	}

} //ConfigPackage
