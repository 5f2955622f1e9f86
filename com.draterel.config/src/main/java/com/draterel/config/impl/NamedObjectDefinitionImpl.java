/*
 * Holds the definition of a named object as an EMF model object. It has scalar attributes, lists
 * of contained roles, sources, properties, profiles and class-path entries created on first use,
 * and a single contained constructor kept linked to its container through an add/remove handshake.
 * Feature IDs 0 to 16 drive the setters' notifications and the reflective switches, and two tables
 * map some of them to the numbering of PropertySource and ObjectDefinition. Building and property
 * injection are delegated to ObjectDefinitionImpl. The static inject methods here, also used by
 * NamedMapImpl, build a closure, register its destroyable and call the target's setter named after
 * the definition's name.
 */
package com.draterel.config.impl;

import com.draterel.config.ConfigPackage;
import com.draterel.config.Constructor;
import com.draterel.config.Named;
import com.draterel.config.NamedObjectDefinition;
import com.draterel.config.ObjectDefinition;
import com.draterel.config.Path;
import com.draterel.config.Profile;
import com.draterel.config.PropertySource;
import com.draterel.config.Source;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.FactoryClosure;
import com.draterel.config.bootstrap.TokenExpander;
import com.draterel.config.runtime.FactoryConfig;
import com.draterel.config.runtime.InjectionConfig;
import com.draterel.convert.ConvertingService;
import com.draterel.party.Role;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Implementation of '<em><b>Named Object Definition</b></em>': the Factory features, name, runtime, property, profile, classPath, constructor, value, type.
 */
public class NamedObjectDefinitionImpl extends EObjectImpl implements NamedObjectDefinition {

	protected EList<Role> roles;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String CONFIG_SCRIPT_EDEFAULT = null;

	protected String configScript = CONFIG_SCRIPT_EDEFAULT;

	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected EList<Source> source;

	/**
	 * Default for enabled; only false counts as set in eIsSet.
	 */
	protected static final boolean ENABLED_EDEFAULT = true;

	protected boolean enabled = ENABLED_EDEFAULT;

	protected EList<String> service;

	protected EList<String> supportedExecutionEnvironments;

	protected static final String HOME_PAGE_EDEFAULT = null;

	protected String homePage = HOME_PAGE_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final boolean RUNTIME_EDEFAULT = true;

	protected boolean runtime = RUNTIME_EDEFAULT;

	/**
	 * Properties contained as Named elements under feature 11, which PropertySource numbers as
	 * feature 0.
	 */
	protected EList<Named> property;

	protected EList<Profile> profile;

	protected EList<Path> classPath;

	/**
	 * Single contained constructor; changes should go through setConstructor so both the old and
	 * the new constructor learn of the move.
	 */
	protected Constructor constructor;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	/**
	 * Unlike NamedMapImpl, type has no default here, so any non-null type counts as set in eIsSet.
	 */
	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected NamedObjectDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConfigPackage.Literals.NAMED_OBJECT_DEFINITION;
	}

	public EList<Role> getRoles() {
		if (roles == null) {
			roles = new EObjectContainmentWithInverseEList<Role>(Role.class, this, 0, 6);
		}
		return roles;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	public String getConfigScript() {
		return configScript;
	}

	public void setConfigScript(String newConfigScript) {
		String oldConfigScript = configScript;
		configScript = newConfigScript;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldConfigScript, configScript));
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldId, id));
	}

	public EList<Source> getSource() {
		if (source == null) {
			source = new EObjectContainmentEList<Source>(Source.class, this, 4);
		}
		return source;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean newEnabled) {
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEnabled, enabled));
	}

	public EList<String> getService() {
		if (service == null) {
			service = new EDataTypeUniqueEList<String>(String.class, this, 6);
		}
		return service;
	}

	public EList<String> getSupportedExecutionEnvironments() {
		if (supportedExecutionEnvironments == null) {
			supportedExecutionEnvironments = new EDataTypeUniqueEList<String>(String.class, this, 7);
		}
		return supportedExecutionEnvironments;
	}

	public String getHomePage() {
		return homePage;
	}

	public void setHomePage(String newHomePage) {
		String oldHomePage = homePage;
		homePage = newHomePage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldHomePage, homePage));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldName, name));
	}

	public boolean isRuntime() {
		return runtime;
	}

	public void setRuntime(boolean newRuntime) {
		boolean oldRuntime = runtime;
		runtime = newRuntime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldRuntime, runtime));
	}

	public EList<Named> getProperty() {
		if (property == null) {
			property = new EObjectContainmentEList<Named>(Named.class, this, 11);
		}
		return property;
	}

	/**
	 * Profiles are contained with inverse feature 5 on Profile, so adding a profile here also
	 * points its feature 5 back at this definition; eInverseAdd case 12 handles the same link when
	 * it is made from the profile's side.
	 */
	public EList<Profile> getProfile() {
		if (profile == null) {
			profile = new EObjectContainmentWithInverseEList<Profile>(Profile.class, this, 12, 5);
		}
		return profile;
	}

	public EList<Path> getClassPath() {
		if (classPath == null) {
			classPath = new EObjectContainmentEList<Path>(Path.class, this, 13);
		}
		return classPath;
	}

	public Constructor getConstructor() {
		return constructor;
	}

	/**
	 * Assigns the field without touching either constructor object. Any notification is added to
	 * the caller's chain, or starts a new one, and the chain is returned so the caller can send
	 * everything in one dispatch. Callers must already have handled the inverse side.
	 */
	public NotificationChain basicSetConstructor(Constructor newConstructor, NotificationChain msgs) {
		Constructor oldConstructor = constructor;
		constructor = newConstructor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldConstructor, newConstructor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConstructor(Constructor newConstructor) {
		// When the constructor really changes, the old one is told it no longer has this container
		// and the new one is told it now does; EOPPOSITE_FEATURE_BASE - 14 is EMF's way of naming
		// this object's feature 14 as the opposite end when the contained class declares none.
		// Setting the same constructor again changes nothing but still sends a notification with
		// equal old and new values.
		if (newConstructor != constructor) {
			NotificationChain msgs = null;
			if (constructor != null)
				msgs = ((InternalEObject)constructor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			// Attaching the new constructor also takes it out of any previous container, which
			// reaches that container's eInverseRemove.
			if (newConstructor != null)
				msgs = ((InternalEObject)newConstructor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			// The field is set only after both inverse steps, and all collected notifications go
			// out together.
			msgs = basicSetConstructor(newConstructor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newConstructor, newConstructor));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldValue, value));
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldType, type));
	}

	/**
	 * Building is delegated to the static ObjectDefinitionImpl.create with this object as the
	 * definition; injectProperties below uses the same helper class.
	 */
	public FactoryClosure<Object> create(FactoryConfig factoryConfig) throws ConfigurationException {
		return ObjectDefinitionImpl.create(this, factoryConfig);
	}

	public void inject(InjectionConfig injectionConfig) throws ConfigurationException {
		// Runs the static helper below on this definition, so the closure comes from this object's
		// create.
		inject(this, injectionConfig);
	}

	public void injectProperties(InjectionConfig injectionConfig) throws ConfigurationException {
		ObjectDefinitionImpl.injectProperties(this, injectionConfig);
	}

	public void compile(EList<String> profilePath, TokenExpander.TokenSource tokens, ClassLoader classLoader, File dir, String targetPackage, String targetClass) throws ConfigurationException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Creates the named factory's closure, hands its destroyable to the config's sink and injects
	 * the closure into the config's target.
	 */
	static void inject(Named named, InjectionConfig injectionConfig) throws ConfigurationException {
		// The InjectionConfig is passed where create expects a FactoryConfig, so one config drives
		// both building and injection.
		FactoryClosure<Object> closure = named.create(injectionConfig);
		// The destroyable is registered before the setter is looked up, so it stays registered
		// even if finding or calling the setter then fails.
		injectionConfig.getDestroyableSink().addDestroyable(closure.getDestroyable());
		// The target's setter is chosen from named.getName(); a null or empty name fails while the
		// setter name is being built.
		inject(named.getName(), closure, injectionConfig.getTarget());
	}

	/**
	 * Calls the target's one-argument setter for the name: with the closure itself when the
	 * parameter is a FactoryClosure, else with the object the closure creates, converted to the
	 * parameter type when it is not an instance of it.
	 */
	public static void inject(String name, FactoryClosure<?> closure, Object target) throws ConfigurationException {
		// Forms the setter name by capitalizing the first character: name dataSource gives
		// setDataSource, and name x gives setX. An empty name throws
		// StringIndexOutOfBoundsException from charAt, and a null name throws
		// NullPointerException.
		String setterName = "set"+Character.toUpperCase(name.charAt(0))+name.substring(1);
		// getMethods lists only public methods, inherited ones included; the first one-argument
		// method with the setter name is used, and when several overloads share that name the pick
		// depends on the listing order, which the JDK does not specify.
		for (Method method: target.getClass().getMethods()) {
			Class<?>[] parameterTypes = method.getParameterTypes();
			if (method.getName().equals(setterName) && parameterTypes.length == 1) {
				Class<?> parameterType = parameterTypes[0];
				Object arg;
				// Only a parameter declared exactly as FactoryClosure receives the closure itself;
				// a subtype or supertype parameter gets a created object instead.
				if (parameterType == FactoryClosure.class) {
					arg = closure;
				} else {
					// Otherwise create is called once here, and its result is what the setter
					// receives.
					arg = closure.create();
					// A null result is passed on without conversion; a non-null result not already
					// of the parameter type is converted. For a primitive parameter isInstance is
					// always false, so even an Integer bound for an int parameter goes through
					// ConvertingService.
					if (arg != null && !parameterType.isInstance(arg)) {
						Object converted = ConvertingService.convert(arg, parameterType);
						// A null from ConvertingService means the value could not be converted,
						// and the exception names the value, target type, setter and class.
						if (converted == null) {
							throw new ConfigurationException("Cannot convert "+arg+" to "+parameterType.getName()+" for "+setterName+" in class "+target.getClass().getName());
						}
						arg = converted;
					}
				}
				// Reflective failures are wrapped so callers see only ConfigurationException; an
				// exception thrown by the setter itself arrives wrapped in
				// InvocationTargetException.
				try {
					method.invoke(target, arg);
				} catch (IllegalAccessException e) {
					throw new ConfigurationException(e);
				} catch (InvocationTargetException e) {
					throw new ConfigurationException(e);
				}
				// Only the first matching setter is called.
				return;
			}
		}
		// Reached only when no public one-argument method has the setter name.
		throw new ConfigurationException("No setter "+setterName+" in class "+target.getClass().getName());
	}

	/**
	 * Handles links made from the other side for the two lists that have inverse features, roles 0
	 * and profile 12, using basicAdd so the other side is not called back; other IDs go to
	 * EObjectImpl.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRoles()).basicAdd(otherEnd, msgs);
			case 12:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getProfile()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Drops a contained object that is leaving this container: the five lists remove it with
	 * basicRemove, and case 14 clears the constructor through basicSetConstructor, adding its
	 * notification to the chain.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getRoles()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getSource()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>)getProperty()).basicRemove(otherEnd, msgs);
			case 12:
				return ((InternalEList<?>)getProfile()).basicRemove(otherEnd, msgs);
			case 13:
				return ((InternalEList<?>)getClassPath()).basicRemove(otherEnd, msgs);
			case 14:
				return basicSetConstructor(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read; list features are created empty on first access, and constructor is
	 * returned as stored, possibly null.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRoles();
			case 1:
				return getDescription();
			case 2:
				return getConfigScript();
			case 3:
				return getId();
			case 4:
				return getSource();
			case 5:
				return isEnabled();
			case 6:
				return getService();
			case 7:
				return getSupportedExecutionEnvironments();
			case 8:
				return getHomePage();
			case 9:
				return getName();
			case 10:
				return isRuntime();
			case 11:
				return getProperty();
			case 12:
				return getProfile();
			case 13:
				return getClassPath();
			case 14:
				return getConstructor();
			case 15:
				return getValue();
			case 16:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write: lists are replaced by clearing and then adding all of newValue,
	 * constructor goes through setConstructor so the inverse handshake runs, and booleans need a
	 * non-null Boolean.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getRoles().clear();
				getRoles().addAll((Collection<? extends Role>)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
			case 2:
				setConfigScript((String)newValue);
				return;
			case 3:
				setId((String)newValue);
				return;
			case 4:
				getSource().clear();
				getSource().addAll((Collection<? extends Source>)newValue);
				return;
			case 5:
				setEnabled((Boolean)newValue);
				return;
			case 6:
				getService().clear();
				getService().addAll((Collection<? extends String>)newValue);
				return;
			case 7:
				getSupportedExecutionEnvironments().clear();
				getSupportedExecutionEnvironments().addAll((Collection<? extends String>)newValue);
				return;
			case 8:
				setHomePage((String)newValue);
				return;
			case 9:
				setName((String)newValue);
				return;
			case 10:
				setRuntime((Boolean)newValue);
				return;
			case 11:
				getProperty().clear();
				getProperty().addAll((Collection<? extends Named>)newValue);
				return;
			case 12:
				getProfile().clear();
				getProfile().addAll((Collection<? extends Profile>)newValue);
				return;
			case 13:
				getClassPath().clear();
				getClassPath().addAll((Collection<? extends Path>)newValue);
				return;
			case 14:
				setConstructor((Constructor)newValue);
				return;
			case 15:
				setValue((String)newValue);
				return;
			case 16:
				setType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Back to defaults: lists are emptied, the constructor is detached through
	 * setConstructor(null), and value and type go back to null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getRoles().clear();
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setConfigScript(CONFIG_SCRIPT_EDEFAULT);
				return;
			case 3:
				setId(ID_EDEFAULT);
				return;
			case 4:
				getSource().clear();
				return;
			case 5:
				setEnabled(ENABLED_EDEFAULT);
				return;
			case 6:
				getService().clear();
				return;
			case 7:
				getSupportedExecutionEnvironments().clear();
				return;
			case 8:
				setHomePage(HOME_PAGE_EDEFAULT);
				return;
			case 9:
				setName(NAME_EDEFAULT);
				return;
			case 10:
				setRuntime(RUNTIME_EDEFAULT);
				return;
			case 11:
				getProperty().clear();
				return;
			case 12:
				getProfile().clear();
				return;
			case 13:
				getClassPath().clear();
				return;
			case 14:
				setConstructor((Constructor)null);
				return;
			case 15:
				setValue(VALUE_EDEFAULT);
				return;
			case 16:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Lists count as set only when they exist and are non-empty, constructor only when non-null,
	 * and strings when they differ from their null defaults.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return roles != null && !roles.isEmpty();
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				return CONFIG_SCRIPT_EDEFAULT == null ? configScript != null : !CONFIG_SCRIPT_EDEFAULT.equals(configScript);
			case 3:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 4:
				return source != null && !source.isEmpty();
			case 5:
				return enabled != ENABLED_EDEFAULT;
			case 6:
				return service != null && !service.isEmpty();
			case 7:
				return supportedExecutionEnvironments != null && !supportedExecutionEnvironments.isEmpty();
			case 8:
				return HOME_PAGE_EDEFAULT == null ? homePage != null : !HOME_PAGE_EDEFAULT.equals(homePage);
			case 9:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 10:
				return runtime != RUNTIME_EDEFAULT;
			case 11:
				return property != null && !property.isEmpty();
			case 12:
				return profile != null && !profile.isEmpty();
			case 13:
				return classPath != null && !classPath.isEmpty();
			case 14:
				return constructor != null;
			case 15:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 16:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to inherited numbering: property, profile and classPath (11 to
	 * 13) are PropertySource's 0 to 2, and constructor, value and type (14 to 16) are
	 * ObjectDefinition's 12 to 14; an ID outside a class's range gives -1. Example: 15 asked
	 * against ObjectDefinition yields 13.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == PropertySource.class) {
			switch (derivedFeatureID) {
				case 11: return 0;
				case 12: return 1;
				case 13: return 2;
				default: return -1;
			}
		}
		if (baseClass == ObjectDefinition.class) {
			switch (derivedFeatureID) {
				case 14: return 12;
				case 15: return 13;
				case 16: return 14;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse of the table above: ObjectDefinition's 12 comes back as 14 and PropertySource's 0 as
	 * 11, so both methods must be edited together.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == PropertySource.class) {
			switch (baseFeatureID) {
				case 0: return 11;
				case 1: return 12;
				case 2: return 13;
				default: return -1;
			}
		}
		if (baseClass == ObjectDefinition.class) {
			switch (baseFeatureID) {
				case 12: return 14;
				case 13: return 15;
				case 14: return 16;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the inherited form; otherwise the scalars and the two string lists are
	 * shown, while the contained lists and the constructor are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", configScript: ");
		result.append(configScript);
		result.append(", id: ");
		result.append(id);
		result.append(", enabled: ");
		result.append(enabled);
		result.append(", service: ");
		result.append(service);
		result.append(", supportedExecutionEnvironments: ");
		result.append(supportedExecutionEnvironments);
		result.append(", homePage: ");
		result.append(homePage);
		result.append(", name: ");
		result.append(name);
		result.append(", runtime: ");
		result.append(runtime);
		result.append(", value: ");
		result.append(value);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //NamedObjectDefinitionImpl
