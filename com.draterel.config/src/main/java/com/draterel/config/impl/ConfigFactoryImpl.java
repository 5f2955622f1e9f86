package com.draterel.config.impl;

import com.draterel.config.Collection;
import com.draterel.config.ConfigFactory;
import com.draterel.config.ConfigPackage;
import com.draterel.config.Constructor;
import com.draterel.config.Map;
import com.draterel.config.MapEntry;
import com.draterel.config.MethodCall;
import com.draterel.config.NamedCollection;
import com.draterel.config.NamedMap;
import com.draterel.config.NamedObjectDefinition;
import com.draterel.config.NamedReference;
import com.draterel.config.NamedScript;
import com.draterel.config.Null;
import com.draterel.config.ObjectDefinition;
import com.draterel.config.Path;
import com.draterel.config.Profile;
import com.draterel.config.Reference;
import com.draterel.config.Script;
import com.draterel.config.Source;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.FactoryClosure;
import com.draterel.config.bootstrap.TokenExpander;
import com.draterel.config.runtime.FactoryConfig;
import com.draterel.config.runtime.InjectionConfig;

import java.io.File;
import java.net.URL;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ConfigFactoryImpl extends EFactoryImpl implements ConfigFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ConfigFactory init() {
		try {
			ConfigFactory theConfigFactory = (ConfigFactory)EPackage.Registry.INSTANCE.getEFactory(ConfigPackage.eNS_URI); 
			if (theConfigFactory != null) {
				return theConfigFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ConfigFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ConfigFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createPath();
			case 2: return createProfile();
			case 3: return createObjectDefinition();
			case 4: return createCollection();
			case 5: return createConstructor();
			case 6: return createMap();
			case 7: return createMapEntry();
			case 8: return createReference();
			case 10: return createNull();
			case 11: return createScript();
			case 12: return createNamedReference();
			case 13: return createNamedObjectDefinition();
			case 14: return createNamedCollection();
			case 15: return createNamedMap();
			case 17: return createMethodCall();
			case 18: return createNamedScript();
			case 19: return createSource();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 20:
				return createEFactoryClosureFromString(eDataType, initialValue);
			case 21:
				return createEConfigurationExceptionFromString(eDataType, initialValue);
			case 22:
				return createEFactoryConfigFromString(eDataType, initialValue);
			case 23:
				return createEUrlFromString(eDataType, initialValue);
			case 24:
				return createEClassLoaderFromString(eDataType, initialValue);
			case 25:
				return createETokenSourceFromString(eDataType, initialValue);
			case 26:
				return createFileFromString(eDataType, initialValue);
			case 27:
				return createInjectionConfigFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 20:
				return convertEFactoryClosureToString(eDataType, instanceValue);
			case 21:
				return convertEConfigurationExceptionToString(eDataType, instanceValue);
			case 22:
				return convertEFactoryConfigToString(eDataType, instanceValue);
			case 23:
				return convertEUrlToString(eDataType, instanceValue);
			case 24:
				return convertEClassLoaderToString(eDataType, instanceValue);
			case 25:
				return convertETokenSourceToString(eDataType, instanceValue);
			case 26:
				return convertFileToString(eDataType, instanceValue);
			case 27:
				return convertInjectionConfigToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Path createPath() {
		PathImpl path = new PathImpl();
		return path;
	}

	public Profile createProfile() {
		ProfileImpl profile = new ProfileImpl();
		return profile;
	}

	public ObjectDefinition createObjectDefinition() {
		ObjectDefinitionImpl objectDefinition = new ObjectDefinitionImpl();
		return objectDefinition;
	}

	public Collection createCollection() {
		CollectionImpl collection = new CollectionImpl();
		return collection;
	}

	public Constructor createConstructor() {
		ConstructorImpl constructor = new ConstructorImpl();
		return constructor;
	}

	public Map createMap() {
		MapImpl map = new MapImpl();
		return map;
	}

	public MapEntry createMapEntry() {
		MapEntryImpl mapEntry = new MapEntryImpl();
		return mapEntry;
	}

	public Reference createReference() {
		ReferenceImpl reference = new ReferenceImpl();
		return reference;
	}

	public Null createNull() {
		NullImpl null_ = new NullImpl();
		return null_;
	}

	public Script createScript() {
		ScriptImpl script = new ScriptImpl();
		return script;
	}

	public NamedReference createNamedReference() {
		NamedReferenceImpl namedReference = new NamedReferenceImpl();
		return namedReference;
	}

	@SuppressWarnings("unchecked")
	public NamedObjectDefinition createNamedObjectDefinition() {
		NamedObjectDefinitionImpl namedObjectDefinition = new NamedObjectDefinitionImpl();
		return namedObjectDefinition;
	}

	@SuppressWarnings("unchecked")
	public NamedCollection createNamedCollection() {
		NamedCollectionImpl namedCollection = new NamedCollectionImpl();
		return namedCollection;
	}

	@SuppressWarnings("unchecked")
	public NamedMap createNamedMap() {
		NamedMapImpl namedMap = new NamedMapImpl();
		return namedMap;
	}

	public MethodCall createMethodCall() {
		MethodCallImpl methodCall = new MethodCallImpl();
		return methodCall;
	}

	public NamedScript createNamedScript() {
		NamedScriptImpl namedScript = new NamedScriptImpl();
		return namedScript;
	}

	public Source createSource() {
		SourceImpl source = new SourceImpl();
		return source;
	}

	public FactoryClosure<?> createEFactoryClosureFromString(EDataType eDataType, String initialValue) {
		return (FactoryClosure<?>)super.createFromString(initialValue);
	}

	public String convertEFactoryClosureToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(instanceValue);
	}

	public ConfigurationException createEConfigurationExceptionFromString(EDataType eDataType, String initialValue) {
		return (ConfigurationException)super.createFromString(eDataType, initialValue);
	}

	public String convertEConfigurationExceptionToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public FactoryConfig createEFactoryConfigFromString(EDataType eDataType, String initialValue) {
		return (FactoryConfig)super.createFromString(eDataType, initialValue);
	}

	public String convertEFactoryConfigToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public URL createEUrlFromString(EDataType eDataType, String initialValue) {
		return (URL)super.createFromString(eDataType, initialValue);
	}

	public String convertEUrlToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public ClassLoader createEClassLoaderFromString(EDataType eDataType, String initialValue) {
		return (ClassLoader)super.createFromString(eDataType, initialValue);
	}

	public String convertEClassLoaderToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public TokenExpander.TokenSource createETokenSourceFromString(EDataType eDataType, String initialValue) {
		return (TokenExpander.TokenSource)super.createFromString(eDataType, initialValue);
	}

	public String convertETokenSourceToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public File createFileFromString(EDataType eDataType, String initialValue) {
		return (File)super.createFromString(eDataType, initialValue);
	}

	public String convertFileToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public InjectionConfig createInjectionConfigFromString(EDataType eDataType, String initialValue) {
		return (InjectionConfig)super.createFromString(eDataType, initialValue);
	}

	public String convertInjectionConfigToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public ConfigPackage getConfigPackage() {
		return (ConfigPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ConfigPackage getPackage() {
		return ConfigPackage.eINSTANCE;
	}

} //ConfigFactoryImpl
