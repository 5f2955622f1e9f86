package com.draterel.config.impl;

import com.draterel.config.Collection;
import com.draterel.config.ConfigFactory;
import com.draterel.config.ConfigPackage;
import com.draterel.config.Constructor;
import com.draterel.config.Factory;
import com.draterel.config.Map;
import com.draterel.config.MapEntry;
import com.draterel.config.MethodCall;
import com.draterel.config.Named;
import com.draterel.config.NamedCollection;
import com.draterel.config.NamedMap;
import com.draterel.config.NamedObjectDefinition;
import com.draterel.config.NamedReference;
import com.draterel.config.NamedScript;
import com.draterel.config.Null;
import com.draterel.config.ObjectDefinition;
import com.draterel.config.Path;
import com.draterel.config.Profile;
import com.draterel.config.PropertySource;
import com.draterel.config.Reference;
import com.draterel.config.Script;
import com.draterel.config.Source;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.FactoryClosure;
import com.draterel.config.bootstrap.TokenExpander;
import com.draterel.config.runtime.FactoryConfig;
import com.draterel.config.runtime.InjectionConfig;
import com.draterel.party.PartyPackage;

import java.io.File;
import java.net.URL;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ConfigPackageImpl extends EPackageImpl implements ConfigPackage {
	/**
	 * Creates the package; use {@link #init()} to obtain the registered instance.
	 * @see #init()
	 */
	private ConfigPackageImpl() {
		super(eNS_URI, ConfigFactory.eINSTANCE);
	}

	/**
	 * The flag is static, so it is set once per loaded class; after that, init only looks the
	 * package up.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <p>Invocation of this method will not affect any packages that have already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ConfigPackage init() {
		// Later calls never rebuild the package. They return whatever the global registry holds
		// under the namespace URI, cast to ConfigPackage, so anything else registered there fails
		// the cast.
		if (isInited) return (ConfigPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// Obtain or create and register package
		ConfigPackageImpl theConfigPackage = (ConfigPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ConfigPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new ConfigPackageImpl());

		// This is set before the dependency and content steps, so a nested call to init while they
		// run takes the early return instead of building a second package.
		isInited = true;

		// Obtain or create and register interdependencies
		PartyPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theConfigPackage.createPackageContents();

		// Initialize created meta-data
		theConfigPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theConfigPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(eNS_URI, theConfigPackage);
		// The instance returned is the one the registry now holds, so later init calls return it
		// too.
		return theConfigPackage;
	}

	/**
	 * Meta object fields stay null until createPackageContents runs, and the getters return them
	 * as they are.
	 */
	private EClass pathEClass = null;

	private EClass factoryEClass = null;

	private EClass profileEClass = null;

	private EClass objectDefinitionEClass = null;

	private EClass collectionEClass = null;

	private EClass constructorEClass = null;

	private EClass mapEClass = null;

	private EClass mapEntryEClass = null;

	private EClass referenceEClass = null;

	private EClass propertySourceEClass = null;

	private EClass nullEClass = null;

	private EClass scriptEClass = null;

	private EClass namedReferenceEClass = null;

	private EClass namedObjectDefinitionEClass = null;

	private EClass namedCollectionEClass = null;

	private EClass namedMapEClass = null;

	private EClass namedEClass = null;

	private EClass methodCallEClass = null;

	private EClass namedScriptEClass = null;

	private EClass sourceEClass = null;

	/**
	 * Data type fields are filled from classifier IDs 20–27.
	 */
	private EDataType eFactoryClosureEDataType = null;

	private EDataType eConfigurationExceptionEDataType = null;

	private EDataType eFactoryConfigEDataType = null;

	private EDataType eUrlEDataType = null;

	private EDataType eClassLoaderEDataType = null;

	private EDataType eTokenSourceEDataType = null;

	private EDataType fileEDataType = null;

	private EDataType injectionConfigEDataType = null;

	/**
	 * Returns the meta object for class '{@link com.draterel.config.Path <em>Path</em>}'.
	 * @return the meta object for class '<em>Path</em>'.
	 * @see com.draterel.config.Path
	 */
	@Override
	public EClass getPath() {
		return pathEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Path#getPathElement <em>Path Element</em>}'.
	 * @return the meta object for the attribute '<em>Path Element</em>'.
	 * @see com.draterel.config.Path#getPathElement()
	 * @see #getPath()
	 */
	@Override
	public EAttribute getPath_PathElement() {
		// Getters index own features by creation order, from 0 upward, so each index must follow
		// the order of the create calls in createPackageContents.
		return (EAttribute)pathEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.draterel.config.Path#getPath <em>Path</em>}'.
	 * @return the meta object for the containment reference list '<em>Path</em>'.
	 * @see com.draterel.config.Path#getPath()
	 * @see #getPath()
	 */
	@Override
	public EReference getPath_Path() {
		return (EReference)pathEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Path#getBaseUrl <em>Base Url</em>}'.
	 * @return the meta object for the attribute '<em>Base Url</em>'.
	 * @see com.draterel.config.Path#getBaseUrl()
	 * @see #getPath()
	 */
	@Override
	public EAttribute getPath_BaseUrl() {
		return (EAttribute)pathEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.Factory <em>Factory</em>}'.
	 * @return the meta object for class '<em>Factory</em>'.
	 * @see com.draterel.config.Factory
	 */
	@Override
	public EClass getFactory() {
		return factoryEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Factory#getDescription <em>Description</em>}'.
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.draterel.config.Factory#getDescription()
	 * @see #getFactory()
	 */
	@Override
	public EAttribute getFactory_Description() {
		return (EAttribute)factoryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Factory#getConfigScript <em>Config Script</em>}'.
	 * @return the meta object for the attribute '<em>Config Script</em>'.
	 * @see com.draterel.config.Factory#getConfigScript()
	 * @see #getFactory()
	 */
	@Override
	public EAttribute getFactory_ConfigScript() {
		return (EAttribute)factoryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Factory#getId <em>Id</em>}'.
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.draterel.config.Factory#getId()
	 * @see #getFactory()
	 */
	@Override
	public EAttribute getFactory_Id() {
		return (EAttribute)factoryEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.draterel.config.Factory#getSource <em>Source</em>}'.
	 * @return the meta object for the containment reference list '<em>Source</em>'.
	 * @see com.draterel.config.Factory#getSource()
	 * @see #getFactory()
	 */
	@Override
	public EReference getFactory_Source() {
		// Index 3 here corresponds to feature ID 4, since ID 0 belongs to the feature inherited
		// from CommonObject.
		return (EReference)factoryEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Factory#isEnabled <em>Enabled</em>}'.
	 * @return the meta object for the attribute '<em>Enabled</em>'.
	 * @see com.draterel.config.Factory#isEnabled()
	 * @see #getFactory()
	 */
	@Override
	public EAttribute getFactory_Enabled() {
		return (EAttribute)factoryEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute list '{@link com.draterel.config.Factory#getService <em>Service</em>}'.
	 * @return the meta object for the attribute list '<em>Service</em>'.
	 * @see com.draterel.config.Factory#getService()
	 * @see #getFactory()
	 */
	@Override
	public EAttribute getFactory_Service() {
		return (EAttribute)factoryEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute list '{@link com.draterel.config.Factory#getSupportedExecutionEnvironments <em>Supported Execution Environments</em>}'.
	 * @return the meta object for the attribute list '<em>Supported Execution Environments</em>'.
	 * @see com.draterel.config.Factory#getSupportedExecutionEnvironments()
	 * @see #getFactory()
	 */
	@Override
	public EAttribute getFactory_SupportedExecutionEnvironments() {
		return (EAttribute)factoryEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Factory#getHomePage <em>Home Page</em>}'.
	 * @return the meta object for the attribute '<em>Home Page</em>'.
	 * @see com.draterel.config.Factory#getHomePage()
	 * @see #getFactory()
	 */
	@Override
	public EAttribute getFactory_HomePage() {
		return (EAttribute)factoryEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.Profile <em>Profile</em>}'.
	 * @return the meta object for class '<em>Profile</em>'.
	 * @see com.draterel.config.Profile
	 */
	@Override
	public EClass getProfile() {
		return profileEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Profile#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.draterel.config.Profile#getName()
	 * @see #getProfile()
	 */
	@Override
	public EAttribute getProfile_Name() {
		return (EAttribute)profileEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Profile#getDescription <em>Description</em>}'.
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.draterel.config.Profile#getDescription()
	 * @see #getProfile()
	 */
	@Override
	public EAttribute getProfile_Description() {
		return (EAttribute)profileEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the container reference '{@link com.draterel.config.Profile#getOwner <em>Owner</em>}'.
	 * @return the meta object for the container reference '<em>Owner</em>'.
	 * @see com.draterel.config.Profile#getOwner()
	 * @see #getProfile()
	 */
	@Override
	public EReference getProfile_Owner() {
		// owner is the container side of the profile/owner pair and is created third, after name
		// and description.
		return (EReference)profileEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.ObjectDefinition <em>Object Definition</em>}'.
	 * @return the meta object for class '<em>Object Definition</em>'.
	 * @see com.draterel.config.ObjectDefinition
	 */
	@Override
	public EClass getObjectDefinition() {
		return objectDefinitionEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.draterel.config.ObjectDefinition#getConstructor <em>Constructor</em>}'.
	 * @return the meta object for the containment reference '<em>Constructor</em>'.
	 * @see com.draterel.config.ObjectDefinition#getConstructor()
	 * @see #getObjectDefinition()
	 */
	@Override
	public EReference getObjectDefinition_Constructor() {
		return (EReference)objectDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.ObjectDefinition#getValue <em>Value</em>}'.
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.draterel.config.ObjectDefinition#getValue()
	 * @see #getObjectDefinition()
	 */
	@Override
	public EAttribute getObjectDefinition_Value() {
		return (EAttribute)objectDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.ObjectDefinition#getType <em>Type</em>}'.
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.draterel.config.ObjectDefinition#getType()
	 * @see #getObjectDefinition()
	 */
	@Override
	public EAttribute getObjectDefinition_Type() {
		return (EAttribute)objectDefinitionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.Collection <em>Collection</em>}'.
	 * @return the meta object for class '<em>Collection</em>'.
	 * @see com.draterel.config.Collection
	 */
	@Override
	public EClass getCollection() {
		return collectionEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.draterel.config.Collection#getElement <em>Element</em>}'.
	 * @return the meta object for the containment reference list '<em>Element</em>'.
	 * @see com.draterel.config.Collection#getElement()
	 * @see #getCollection()
	 */
	@Override
	public EReference getCollection_Element() {
		return (EReference)collectionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Collection#getType <em>Type</em>}'.
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.draterel.config.Collection#getType()
	 * @see #getCollection()
	 */
	@Override
	public EAttribute getCollection_Type() {
		return (EAttribute)collectionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Collection#isFactoryCollection <em>Factory Collection</em>}'.
	 * @return the meta object for the attribute '<em>Factory Collection</em>'.
	 * @see com.draterel.config.Collection#isFactoryCollection()
	 * @see #getCollection()
	 */
	@Override
	public EAttribute getCollection_FactoryCollection() {
		return (EAttribute)collectionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.Constructor <em>Constructor</em>}'.
	 * @return the meta object for class '<em>Constructor</em>'.
	 * @see com.draterel.config.Constructor
	 */
	@Override
	public EClass getConstructor() {
		return constructorEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.draterel.config.Constructor#getArgument <em>Argument</em>}'.
	 * @return the meta object for the containment reference list '<em>Argument</em>'.
	 * @see com.draterel.config.Constructor#getArgument()
	 * @see #getConstructor()
	 */
	@Override
	public EReference getConstructor_Argument() {
		return (EReference)constructorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.Map <em>Map</em>}'.
	 * @return the meta object for class '<em>Map</em>'.
	 * @see com.draterel.config.Map
	 */
	@Override
	public EClass getMap() {
		return mapEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.draterel.config.Map#getEntry <em>Entry</em>}'.
	 * @return the meta object for the containment reference list '<em>Entry</em>'.
	 * @see com.draterel.config.Map#getEntry()
	 * @see #getMap()
	 */
	@Override
	public EReference getMap_Entry() {
		return (EReference)mapEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Map#getType <em>Type</em>}'.
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.draterel.config.Map#getType()
	 * @see #getMap()
	 */
	@Override
	public EAttribute getMap_Type() {
		return (EAttribute)mapEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Map#isFactoryMap <em>Factory Map</em>}'.
	 * @return the meta object for the attribute '<em>Factory Map</em>'.
	 * @see com.draterel.config.Map#isFactoryMap()
	 * @see #getMap()
	 */
	@Override
	public EAttribute getMap_FactoryMap() {
		return (EAttribute)mapEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.MapEntry <em>Map Entry</em>}'.
	 * @return the meta object for class '<em>Map Entry</em>'.
	 * @see com.draterel.config.MapEntry
	 */
	@Override
	public EClass getMapEntry() {
		return mapEntryEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.draterel.config.MapEntry#getKey <em>Key</em>}'.
	 * @return the meta object for the containment reference '<em>Key</em>'.
	 * @see com.draterel.config.MapEntry#getKey()
	 * @see #getMapEntry()
	 */
	@Override
	public EReference getMapEntry_Key() {
		return (EReference)mapEntryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.draterel.config.MapEntry#getValue <em>Value</em>}'.
	 * @return the meta object for the containment reference '<em>Value</em>'.
	 * @see com.draterel.config.MapEntry#getValue()
	 * @see #getMapEntry()
	 */
	@Override
	public EReference getMapEntry_Value() {
		return (EReference)mapEntryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.Reference <em>Reference</em>}'.
	 * @return the meta object for class '<em>Reference</em>'.
	 * @see com.draterel.config.Reference
	 */
	@Override
	public EClass getReference() {
		return referenceEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Reference#getRefId <em>Ref Id</em>}'.
	 * @return the meta object for the attribute '<em>Ref Id</em>'.
	 * @see com.draterel.config.Reference#getRefId()
	 * @see #getReference()
	 */
	@Override
	public EAttribute getReference_RefId() {
		return (EAttribute)referenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link com.draterel.config.Reference#getRef <em>Ref</em>}'.
	 * @return the meta object for the reference '<em>Ref</em>'.
	 * @see com.draterel.config.Reference#getRef()
	 * @see #getReference()
	 */
	@Override
	public EReference getReference_Ref() {
		return (EReference)referenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.PropertySource <em>Property Source</em>}'.
	 * @return the meta object for class '<em>Property Source</em>'.
	 * @see com.draterel.config.PropertySource
	 */
	@Override
	public EClass getPropertySource() {
		return propertySourceEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.draterel.config.PropertySource#getProperty <em>Property</em>}'.
	 * @return the meta object for the containment reference list '<em>Property</em>'.
	 * @see com.draterel.config.PropertySource#getProperty()
	 * @see #getPropertySource()
	 */
	@Override
	public EReference getPropertySource_Property() {
		return (EReference)propertySourceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.draterel.config.PropertySource#getProfile <em>Profile</em>}'.
	 * @return the meta object for the containment reference list '<em>Profile</em>'.
	 * @see com.draterel.config.PropertySource#getProfile()
	 * @see #getPropertySource()
	 */
	@Override
	public EReference getPropertySource_Profile() {
		return (EReference)propertySourceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.draterel.config.PropertySource#getClassPath <em>Class Path</em>}'.
	 * @return the meta object for the containment reference list '<em>Class Path</em>'.
	 * @see com.draterel.config.PropertySource#getClassPath()
	 * @see #getPropertySource()
	 */
	@Override
	public EReference getPropertySource_ClassPath() {
		return (EReference)propertySourceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.Null <em>Null</em>}'.
	 * @return the meta object for class '<em>Null</em>'.
	 * @see com.draterel.config.Null
	 */
	@Override
	public EClass getNull() {
		return nullEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.Script <em>Script</em>}'.
	 * @return the meta object for class '<em>Script</em>'.
	 * @see com.draterel.config.Script
	 */
	@Override
	public EClass getScript() {
		return scriptEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Script#getCode <em>Code</em>}'.
	 * @return the meta object for the attribute '<em>Code</em>'.
	 * @see com.draterel.config.Script#getCode()
	 * @see #getScript()
	 */
	@Override
	public EAttribute getScript_Code() {
		return (EAttribute)scriptEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.NamedReference <em>Named Reference</em>}'.
	 * @return the meta object for class '<em>Named Reference</em>'.
	 * @see com.draterel.config.NamedReference
	 */
	@Override
	public EClass getNamedReference() {
		return namedReferenceEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.NamedObjectDefinition <em>Named Object Definition</em>}'.
	 * @return the meta object for class '<em>Named Object Definition</em>'.
	 * @see com.draterel.config.NamedObjectDefinition
	 */
	@Override
	public EClass getNamedObjectDefinition() {
		return namedObjectDefinitionEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.NamedCollection <em>Named Collection</em>}'.
	 * @return the meta object for class '<em>Named Collection</em>'.
	 * @see com.draterel.config.NamedCollection
	 */
	@Override
	public EClass getNamedCollection() {
		return namedCollectionEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.NamedMap <em>Named Map</em>}'.
	 * @return the meta object for class '<em>Named Map</em>'.
	 * @see com.draterel.config.NamedMap
	 */
	@Override
	public EClass getNamedMap() {
		return namedMapEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.Named <em>Named</em>}'.
	 * @return the meta object for class '<em>Named</em>'.
	 * @see com.draterel.config.Named
	 */
	@Override
	public EClass getNamed() {
		return namedEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Named#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.draterel.config.Named#getName()
	 * @see #getNamed()
	 */
	@Override
	public EAttribute getNamed_Name() {
		return (EAttribute)namedEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Named#isRuntime <em>Runtime</em>}'.
	 * @return the meta object for the attribute '<em>Runtime</em>'.
	 * @see com.draterel.config.Named#isRuntime()
	 * @see #getNamed()
	 */
	@Override
	public EAttribute getNamed_Runtime() {
		return (EAttribute)namedEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.MethodCall <em>Method Call</em>}'.
	 * @return the meta object for class '<em>Method Call</em>'.
	 * @see com.draterel.config.MethodCall
	 */
	@Override
	public EClass getMethodCall() {
		return methodCallEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.draterel.config.MethodCall#getArgument <em>Argument</em>}'.
	 * @return the meta object for the containment reference list '<em>Argument</em>'.
	 * @see com.draterel.config.MethodCall#getArgument()
	 * @see #getMethodCall()
	 */
	@Override
	public EReference getMethodCall_Argument() {
		return (EReference)methodCallEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.NamedScript <em>Named Script</em>}'.
	 * @return the meta object for class '<em>Named Script</em>'.
	 * @see com.draterel.config.NamedScript
	 */
	@Override
	public EClass getNamedScript() {
		return namedScriptEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.draterel.config.Source <em>Source</em>}'.
	 * @return the meta object for class '<em>Source</em>'.
	 * @see com.draterel.config.Source
	 */
	@Override
	public EClass getSource() {
		return sourceEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Source#getType <em>Type</em>}'.
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.draterel.config.Source#getType()
	 * @see #getSource()
	 */
	@Override
	public EAttribute getSource_Type() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Source#getPath <em>Path</em>}'.
	 * @return the meta object for the attribute '<em>Path</em>'.
	 * @see com.draterel.config.Source#getPath()
	 * @see #getSource()
	 */
	@Override
	public EAttribute getSource_Path() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Source#getLine <em>Line</em>}'.
	 * @return the meta object for the attribute '<em>Line</em>'.
	 * @see com.draterel.config.Source#getLine()
	 * @see #getSource()
	 */
	@Override
	public EAttribute getSource_Line() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Source#getCol <em>Col</em>}'.
	 * @return the meta object for the attribute '<em>Col</em>'.
	 * @see com.draterel.config.Source#getCol()
	 * @see #getSource()
	 */
	@Override
	public EAttribute getSource_Col() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.draterel.config.Source#getComment <em>Comment</em>}'.
	 * @return the meta object for the attribute '<em>Comment</em>'.
	 * @see com.draterel.config.Source#getComment()
	 * @see #getSource()
	 */
	@Override
	public EAttribute getSource_Comment() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for data type '{@link com.draterel.config.bootstrap.FactoryClosure <em>EFactory Closure</em>}'.
	 * @return the meta object for data type '<em>EFactory Closure</em>'.
	 * @see com.draterel.config.bootstrap.FactoryClosure
	 */
	@Override
	public EDataType getEFactoryClosure() {
		return eFactoryClosureEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.draterel.config.bootstrap.ConfigurationException <em>EConfiguration Exception</em>}'.
	 * @return the meta object for data type '<em>EConfiguration Exception</em>'.
	 * @see com.draterel.config.bootstrap.ConfigurationException
	 */
	@Override
	public EDataType getEConfigurationException() {
		return eConfigurationExceptionEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.draterel.config.runtime.FactoryConfig <em>EFactory Config</em>}'.
	 * @return the meta object for data type '<em>EFactory Config</em>'.
	 * @see com.draterel.config.runtime.FactoryConfig
	 */
	@Override
	public EDataType getEFactoryConfig() {
		return eFactoryConfigEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link java.net.URL <em>EUrl</em>}'.
	 * @return the meta object for data type '<em>EUrl</em>'.
	 * @see java.net.URL
	 */
	@Override
	public EDataType getEUrl() {
		return eUrlEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link java.lang.ClassLoader <em>EClass Loader</em>}'.
	 * @return the meta object for data type '<em>EClass Loader</em>'.
	 * @see java.lang.ClassLoader
	 */
	@Override
	public EDataType getEClassLoader() {
		return eClassLoaderEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.draterel.config.bootstrap.TokenExpander.TokenSource <em>EToken Source</em>}'.
	 * @return the meta object for data type '<em>EToken Source</em>'.
	 * @see com.draterel.config.bootstrap.TokenExpander.TokenSource
	 */
	@Override
	public EDataType getETokenSource() {
		return eTokenSourceEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link java.io.File <em>File</em>}'.
	 * @return the meta object for data type '<em>File</em>'.
	 * @see java.io.File
	 */
	@Override
	public EDataType getFile() {
		return fileEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.draterel.config.runtime.InjectionConfig <em>Injection Config</em>}'.
	 * @return the meta object for data type '<em>Injection Config</em>'.
	 * @see com.draterel.config.runtime.InjectionConfig
	 */
	@Override
	public EDataType getInjectionConfig() {
		return injectionConfigEDataType;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	@Override
	public ConfigFactory getConfigFactory() {
		// The cast holds because the constructor passed ConfigFactory.eINSTANCE as this package's
		// factory.
		return (ConfigFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Contents are created at most once per instance; later calls leave the existing meta
		// objects untouched.
		if (isCreated) return;
		// The flag is set before any class is created, so a call made while creation is under way
		// returns at once rather than creating the classifiers twice.
		isCreated = true;

		// Create classes and their features
		pathEClass = createEClass(0);
		// Classes with no supertype number their features from 0: Path, Constructor, MapEntry,
		// PropertySource and Source.
		createEAttribute(pathEClass, PATH__PATH_ELEMENT);
		createEReference(pathEClass, PATH__PATH);
		createEAttribute(pathEClass, PATH__BASE_URL);

		factoryEClass = createEClass(1);
		// Own feature IDs start at 1, not 0, because the one feature inherited from CommonObject
		// takes ID 0. The ID counts inherited features, but the getters index only this class's
		// own features, so getFactory_Source reads get(3) for ID 4.
		createEAttribute(factoryEClass, 1);
		createEAttribute(factoryEClass, 2);
		createEAttribute(factoryEClass, 3);
		createEReference(factoryEClass, 4);
		createEAttribute(factoryEClass, 5);
		createEAttribute(factoryEClass, 6);
		createEAttribute(factoryEClass, 7);
		createEAttribute(factoryEClass, 8);

		profileEClass = createEClass(2);
		// Profile inherits PropertySource's three features as IDs 0–2, so its own begin at 3.
		createEAttribute(profileEClass, 3);
		createEAttribute(profileEClass, 4);
		createEReference(profileEClass, 5);

		objectDefinitionEClass = createEClass(3);
		// Feature IDs count inherited features first. Factory brings nine (one from CommonObject
		// plus its own eight, IDs 0–8) and PropertySource brings three (9–11), so this class's own
		// features start at 12.
		createEReference(objectDefinitionEClass, 12);
		createEAttribute(objectDefinitionEClass, 13);
		createEAttribute(objectDefinitionEClass, 14);

		collectionEClass = createEClass(4);
		// Collection inherits Factory's nine features (IDs 0–8), so its own run 9–11. Map below
		// uses the same numbers for the same reason.
		createEReference(collectionEClass, 9);
		createEAttribute(collectionEClass, 10);
		createEAttribute(collectionEClass, 11);

		constructorEClass = createEClass(5);
		createEReference(constructorEClass, CONSTRUCTOR__ARGUMENT);

		mapEClass = createEClass(6);
		createEReference(mapEClass, MAP__ENTRY);
		createEAttribute(mapEClass, MAP__TYPE);
		createEAttribute(mapEClass, MAP__FACTORY_MAP);

		mapEntryEClass = createEClass(7);
		createEReference(mapEntryEClass, MAP_ENTRY__KEY);
		createEReference(mapEntryEClass, MAP_ENTRY__VALUE);

		referenceEClass = createEClass(8);
		// Reference also inherits Factory's nine features, giving its own IDs 9 and 10.
		createEAttribute(referenceEClass, REFERENCE__REF_ID);
		createEReference(referenceEClass, REFERENCE__REF);

		propertySourceEClass = createEClass(9);
		createEReference(propertySourceEClass, 0);
		createEReference(propertySourceEClass, 1);
		createEReference(propertySourceEClass, 2);

		nullEClass = createEClass(10);

		scriptEClass = createEClass(11);
		// Script inherits Factory (nine features) and then PropertySource (three), so code gets ID
		// 12.
		createEAttribute(scriptEClass, 12);

		// NamedReference, NamedObjectDefinition, NamedCollection, NamedMap and NamedScript declare
		// no features of their own; everything comes from their two supertypes.
		namedReferenceEClass = createEClass(12);

		namedObjectDefinitionEClass = createEClass(13);

		namedCollectionEClass = createEClass(14);

		namedMapEClass = createEClass(15);

		namedEClass = createEClass(16);
		// Named inherits only Factory, so its name and runtime attributes take IDs 9 and 10.
		createEAttribute(namedEClass, 9);
		createEAttribute(namedEClass, 10);

		methodCallEClass = createEClass(17);
		// MethodCall inherits Named (eleven features, IDs 0–10) and then PropertySource (three,
		// IDs 11–13), so argument is ID 14.
		createEReference(methodCallEClass, 14);

		namedScriptEClass = createEClass(18);

		sourceEClass = createEClass(19);
		createEAttribute(sourceEClass, 0);
		createEAttribute(sourceEClass, 1);
		createEAttribute(sourceEClass, 2);
		createEAttribute(sourceEClass, 3);
		createEAttribute(sourceEClass, 4);

		// Create data types
		eFactoryClosureEDataType = createEDataType(20);
		// Data types share one classifier numbering with the classes. The twenty classes take
		// 0–19, so the data types continue from 20 to 27.
		eConfigurationExceptionEDataType = createEDataType(21);
		eFactoryConfigEDataType = createEDataType(22);
		eUrlEDataType = createEDataType(23);
		eClassLoaderEDataType = createEDataType(24);
		eTokenSourceEDataType = createEDataType(25);
		fileEDataType = createEDataType(26);
		injectionConfigEDataType = createEDataType(27);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		// The flag is set first, so a nested call during initialization returns at once instead of
		// adding supertypes and features a second time.
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The party package must already be registered when this runs, because the CommonObject
		// supertype is read from it. init forces it through PartyPackage.eINSTANCE before calling
		// this method.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		PartyPackage thePartyPackage = (PartyPackage)EPackage.Registry.INSTANCE.getEPackage(PartyPackage.eNS_URI);

		// Create type parameters
		addETypeParameter(eFactoryClosureEDataType, "T");

		// Add supertypes to classes
		factoryEClass.getESuperTypes().add(thePartyPackage.getCommonObject());
		// Profile is itself a PropertySource, so a profile can hold nested properties, profiles
		// and class paths.
		profileEClass.getESuperTypes().add(this.getPropertySource());
		// Supertype order fixes the inherited feature layout: Factory first, then PropertySource.
		// That is why ObjectDefinition's own IDs start at 12; swapping the two would no longer
		// match the IDs assigned in createPackageContents.
		objectDefinitionEClass.getESuperTypes().add(this.getFactory());
		objectDefinitionEClass.getESuperTypes().add(this.getPropertySource());
		// Collection, Map, Reference, Null and Script are all Factory subtypes, so any of them can
		// serve wherever a Factory is expected, such as a constructor argument, map key or
		// collection element.
		collectionEClass.getESuperTypes().add(this.getFactory());
		mapEClass.getESuperTypes().add(this.getFactory());
		referenceEClass.getESuperTypes().add(this.getFactory());
		nullEClass.getESuperTypes().add(this.getFactory());
		scriptEClass.getESuperTypes().add(this.getFactory());
		scriptEClass.getESuperTypes().add(this.getPropertySource());
		// Each Named class lists Named first and its value kind second. Both supertypes already
		// extend Factory.
		namedReferenceEClass.getESuperTypes().add(this.getNamed());
		namedReferenceEClass.getESuperTypes().add(this.getReference());
		namedObjectDefinitionEClass.getESuperTypes().add(this.getNamed());
		namedObjectDefinitionEClass.getESuperTypes().add(this.getObjectDefinition());
		namedCollectionEClass.getESuperTypes().add(this.getNamed());
		namedCollectionEClass.getESuperTypes().add(this.getCollection());
		namedMapEClass.getESuperTypes().add(this.getNamed());
		namedMapEClass.getESuperTypes().add(this.getMap());
		// Named extends Factory, so every Named class and MethodCall is also a Factory.
		namedEClass.getESuperTypes().add(this.getFactory());
		// Placing Named before PropertySource gives MethodCall's argument the ID 14 assigned in
		// createPackageContents.
		methodCallEClass.getESuperTypes().add(this.getNamed());
		methodCallEClass.getESuperTypes().add(this.getPropertySource());
		namedScriptEClass.getESuperTypes().add(this.getNamed());
		namedScriptEClass.getESuperTypes().add(this.getScript());

		// Initialize classes, features, and operations; add parameters
		initEClass(pathEClass, Path.class, "Path", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded: a path holds any number of string elements, kept
		// unique and in order.
		initEAttribute(getPath_PathElement(), ecorePackage.getEString(), "pathElement", null, 0, -1, Path.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Path contains paths of its own type, so paths nest to any depth. As a containment, each
		// nested path has exactly one parent.
		initEReference(getPath_Path(), this.getPath(), null, "path", null, 0, -1, Path.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPath_BaseUrl(), ecorePackage.getEString(), "baseUrl", null, 0, 1, Path.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getUrls returns any number of URLs and declares ConfigurationException. Both of its
		// parameters are optional (bounds 0..1).
		EOperation op = addEOperation(pathEClass, this.getEUrl(), "getUrls", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getEUrl(), "baseURL", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getETokenSource(), "tokens", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getEConfigurationException());

		// Factory is abstract and an interface, so only its subclasses are instantiated.
		initEClass(factoryEClass, Factory.class, "Factory", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFactory_Description(), ecorePackage.getEString(), "description", null, 0, 1, Factory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFactory_ConfigScript(), ecorePackage.getEString(), "configScript", null, 0, 1, Factory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFactory_Id(), ecorePackage.getEString(), "id", null, 0, 1, Factory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A factory may own any number of Source records, each holding a type, path, line, column
		// and comment.
		initEReference(getFactory_Source(), this.getSource(), null, "source", null, 0, -1, Factory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default is given as the literal "true" and converted through EBoolean, so a factory
		// is enabled unless it is set otherwise.
		initEAttribute(getFactory_Enabled(), ecorePackage.getEBoolean(), "enabled", "true", 0, 1, Factory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFactory_Service(), ecorePackage.getEString(), "service", null, 0, -1, Factory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFactory_SupportedExecutionEnvironments(), ecorePackage.getEString(), "supportedExecutionEnvironments", null, 0, -1, Factory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFactory_HomePage(), ecorePackage.getEString(), "homePage", null, 0, 1, Factory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The operation is added with no type. Its generic return type, EFactoryClosure<Object>,
		// is attached by initEOperation once it is built.
		op = addEOperation(factoryEClass, null, "create", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getEFactoryConfig(), "factoryConfig", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getEConfigurationException());
		// EFactoryClosure received its type parameter T above, so it can take the EJavaObject
		// argument here.
		EGenericType g1 = createEGenericType(this.getEFactoryClosure());
		EGenericType g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		// compile is added with a null type and never given one, so it returns nothing.
		op = addEOperation(factoryEClass, null, "compile", 0, 1, IS_UNIQUE, IS_ORDERED);
		// profilePath is multi-valued (upper bound -1) and is the only list parameter of compile.
		addEParameter(op, ecorePackage.getEString(), "profilePath", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getETokenSource(), "tokens", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getEClassLoader(), "classLoader", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getFile(), "dir", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "targetPackage", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "targetClass", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getEConfigurationException());

		initEClass(profileEClass, Profile.class, "Profile", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 1 means a profile must have a name.
		initEAttribute(getProfile_Name(), ecorePackage.getEString(), "name", null, 1, 1, Profile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProfile_Description(), ecorePackage.getEString(), "description", null, 0, 1, Profile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// owner and PropertySource.profile name each other as opposites. owner is the
		// non-containment side and points back to the property source that contains the profile,
		// so both ends must be changed together.
		initEReference(getProfile_Owner(), this.getPropertySource(), this.getPropertySource_Profile(), "owner", null, 0, 1, Profile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(objectDefinitionEClass, ObjectDefinition.class, "ObjectDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getObjectDefinition_Constructor(), this.getConstructor(), null, "constructor", null, 0, 1, ObjectDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectDefinition_Value(), ecorePackage.getEString(), "value", null, 0, 1, ObjectDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectDefinition_Type(), ecorePackage.getEString(), "type", null, 0, 1, ObjectDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(collectionEClass, Collection.class, "Collection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Elements may be any Factory, including nested collections and maps, and are owned by the
		// collection.
		initEReference(getCollection_Element(), this.getFactory(), null, "element", null, 0, -1, Collection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default implementation class name is stored as a string; it is not resolved here.
		initEAttribute(getCollection_Type(), ecorePackage.getEString(), "type", "java.util.ArrayList", 0, 1, Collection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// There is no default literal, so an unset flag reads as the EBoolean default, false.
		initEAttribute(getCollection_FactoryCollection(), ecorePackage.getEBoolean(), "factoryCollection", null, 0, 1, Collection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constructorEClass, Constructor.class, "Constructor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 1 means a constructor needs at least one argument, and each argument
		// may be any Factory.
		initEReference(getConstructor_Argument(), this.getFactory(), null, "argument", null, 1, -1, Constructor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mapEClass, Map.class, "Map", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMap_Entry(), this.getMapEntry(), null, "entry", null, 0, -1, Map.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The map type default is also only a class name string, used when the attribute is left
		// unset.
		initEAttribute(getMap_Type(), ecorePackage.getEString(), "type", "java.util.HashMap", 0, 1, Map.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMap_FactoryMap(), ecorePackage.getEBoolean(), "factoryMap", null, 0, 1, Map.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mapEntryEClass, MapEntry.class, "MapEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Key and value are each required exactly once (1..1) and are owned by the entry.
		initEReference(getMapEntry_Key(), this.getFactory(), null, "key", null, 1, 1, MapEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMapEntry_Value(), this.getFactory(), null, "value", null, 1, 1, MapEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(referenceEClass, Reference.class, "Reference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReference_RefId(), ecorePackage.getEString(), "refId", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike the other references, ref is not a containment and does resolve proxies, so it
		// may point to a factory held elsewhere, including in another resource. refId is a
		// separate plain string.
		initEReference(getReference_Ref(), this.getFactory(), null, "ref", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// PropertySource is abstract and an interface. It only contributes its three containment
		// lists to Profile, ObjectDefinition, Script and MethodCall.
		initEClass(propertySourceEClass, PropertySource.class, "PropertySource", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Properties are Named elements, each of which carries a required name.
		initEReference(getPropertySource_Property(), this.getNamed(), null, "property", null, 0, -1, PropertySource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the containment side of the profile/owner pair; adding a profile here makes this
		// property source its owner.
		initEReference(getPropertySource_Profile(), this.getProfile(), this.getProfile_Owner(), "profile", null, 0, -1, PropertySource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPropertySource_ClassPath(), this.getPath(), null, "classPath", null, 0, -1, PropertySource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Null adds no features; it is a Factory with nothing to configure.
		initEClass(nullEClass, Null.class, "Null", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(scriptEClass, Script.class, "Script", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 1 means a script must have code.
		initEAttribute(getScript_Code(), ecorePackage.getEString(), "code", null, 1, 1, Script.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		op = addEOperation(scriptEClass, null, "eval", 0, 1, IS_UNIQUE, IS_ORDERED);
		// eval is generic in T. returnType is Class<T>, and the operation returns T, which is set
		// at the end.
		ETypeParameter t1 = addETypeParameter(op, "T");
		g1 = createEGenericType(ecorePackage.getEJavaClass());
		g2 = createEGenericType(t1);
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "returnType", 0, 1, IS_UNIQUE, IS_ORDERED);
		// parameterNames, parameterTypes and parameters are separate lists; nothing in the model
		// ties their lengths together.
		addEParameter(op, ecorePackage.getEString(), "parameterNames", 0, -1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(ecorePackage.getEJavaClass());
		// A generic type with no classifier is a wildcard, so parameterTypes is a list of
		// Class<?>.
		g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "parameterTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEJavaObject(), "parameters", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getEClassLoader(), "classLoader", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getEConfigurationException());
		// A fresh generic type for T becomes the return type, because g1 was reused for the
		// parameters above.
		g1 = createEGenericType(t1);
		initEOperation(op, g1);

		initEClass(namedReferenceEClass, NamedReference.class, "NamedReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(namedObjectDefinitionEClass, NamedObjectDefinition.class, "NamedObjectDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(namedCollectionEClass, NamedCollection.class, "NamedCollection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(namedMapEClass, NamedMap.class, "NamedMap", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Named is abstract and an interface; its concrete forms are the Named classes and
		// MethodCall.
		initEClass(namedEClass, Named.class, "Named", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamed_Name(), ecorePackage.getEString(), "name", null, 1, 1, Named.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// runtime is required and defaults to true.
		initEAttribute(getNamed_Runtime(), ecorePackage.getEBoolean(), "runtime", "true", 1, 1, Named.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// inject, like compile, has no return type and declares ConfigurationException.
		op = addEOperation(namedEClass, null, "inject", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getInjectionConfig(), "injectionConfig", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getEConfigurationException());

		initEClass(methodCallEClass, MethodCall.class, "MethodCall", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike Constructor.argument, a method call may have no arguments (lower bound 0).
		initEReference(getMethodCall_Argument(), this.getFactory(), null, "argument", null, 0, -1, MethodCall.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namedScriptEClass, NamedScript.class, "NamedScript", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(sourceEClass, Source.class, "Source", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSource_Type(), ecorePackage.getEString(), "type", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSource_Path(), ecorePackage.getEString(), "path", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// line and col are EInt with no default, so an unset value reads 0.
		initEAttribute(getSource_Line(), ecorePackage.getEInt(), "line", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSource_Col(), ecorePackage.getEInt(), "col", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSource_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(eFactoryClosureEDataType, FactoryClosure.class, "EFactoryClosure", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// These data types wrap existing Java classes rather than generated ones, so each passes
		// !IS_GENERATED_INSTANCE_CLASS. All of them are marked serializable.
		initEDataType(eConfigurationExceptionEDataType, ConfigurationException.class, "EConfigurationException", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(eFactoryConfigEDataType, FactoryConfig.class, "EFactoryConfig", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(eUrlEDataType, URL.class, "EUrl", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(eClassLoaderEDataType, ClassLoader.class, "EClassLoader", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// TokenSource is a nested type of TokenExpander.
		initEDataType(eTokenSourceEDataType, TokenExpander.TokenSource.class, "ETokenSource", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(fileEDataType, File.class, "File", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(injectionConfigEDataType, InjectionConfig.class, "InjectionConfig", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} //ConfigPackageImpl
