package com.draterel.config.impl;

import com.draterel.config.ConfigPackage;
import com.draterel.config.Named;
import com.draterel.config.Path;
import com.draterel.config.Profile;
import com.draterel.config.PropertySource;
import com.draterel.config.Script;
import com.draterel.config.Source;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.Destroyable;
import com.draterel.config.bootstrap.FactoryClosure;
import com.draterel.config.bootstrap.TokenExpander;
import com.draterel.config.runtime.FactoryConfig;
import com.draterel.config.runtime.InjectionConfig;
import com.draterel.party.Role;

import java.io.File;
import java.util.Collection;
import java.util.logging.Logger;

import org.codehaus.janino.ScriptEvaluator;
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
 * An implementation of the model object '<em><b>Script</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getConfigScript <em>Config Script</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#isEnabled <em>Enabled</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getService <em>Service</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getSupportedExecutionEnvironments <em>Supported Execution Environments</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getHomePage <em>Home Page</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getProperty <em>Property</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getProfile <em>Profile</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getClassPath <em>Class Path</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getCode <em>Code</em>}</li>
 *   <li>{@link com.draterel.config.impl.ScriptImpl#getRoles <em>Roles</em>}</li>
 * </ul>
 */
public class ScriptImpl extends EObjectImpl implements Script {
	private static final Logger logger = Logger.getLogger(ScriptImpl.class.getName());
	
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getConfigScript() <em>Config Script</em>}' attribute.
	 * @see #getConfigScript()
	 */
	protected static final String CONFIG_SCRIPT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfigScript() <em>Config Script</em>}' attribute.
	 * @see #getConfigScript()
	 */
	protected String configScript = CONFIG_SCRIPT_EDEFAULT;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' containment reference list.
	 * @see #getSource()
	 */
	protected EList<Source> source;

	/**
	 * The default value of the '{@link #isEnabled() <em>Enabled</em>}' attribute.
	 * @see #isEnabled()
	 */
	protected static final boolean ENABLED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isEnabled() <em>Enabled</em>}' attribute.
	 * @see #isEnabled()
	 */
	protected boolean enabled = ENABLED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getService() <em>Service</em>}' attribute list.
	 * @see #getService()
	 */
	protected EList<String> service;

	/**
	 * The cached value of the '{@link #getSupportedExecutionEnvironments() <em>Supported Execution Environments</em>}' attribute list.
	 * @see #getSupportedExecutionEnvironments()
	 */
	protected EList<String> supportedExecutionEnvironments;

	/**
	 * The default value of the '{@link #getHomePage() <em>Home Page</em>}' attribute.
	 * @see #getHomePage()
	 */
	protected static final String HOME_PAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHomePage() <em>Home Page</em>}' attribute.
	 * @see #getHomePage()
	 */
	protected String homePage = HOME_PAGE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProperty() <em>Property</em>}' containment reference list.
	 * @see #getProperty()
	 */
	protected EList<Named> property;

	/**
	 * The cached value of the '{@link #getProfile() <em>Profile</em>}' containment reference list.
	 * @see #getProfile()
	 */
	protected EList<Profile> profile;

	/**
	 * The cached value of the '{@link #getClassPath() <em>Class Path</em>}' containment reference list.
	 * @see #getClassPath()
	 */
	protected EList<Path> classPath;

	/**
	 * The default value of the '{@link #getCode() <em>Code</em>}' attribute.
	 * @see #getCode()
	 */
	protected static final String CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCode() <em>Code</em>}' attribute.
	 * @see #getCode()
	 */
	protected String code = CODE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRoles() <em>Roles</em>}' containment reference list.
	 * @see #getRoles()
	 */
	protected EList<Role> roles;

	protected ScriptImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConfigPackage.Literals.SCRIPT;
	}

	@Override
	public EList<Role> getRoles() {
		if (roles == null) {
			// The inverse list keeps each Role's container reference in step: the fourth argument
			// is the Role-side feature ID that EMF updates on add and remove. Feature 0 here must
			// agree with the eInverseAdd and eInverseRemove cases.
			roles = new EObjectContainmentWithInverseEList<Role>(Role.class, this, 0, 6);
		}
		return roles;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		// A SET notification is sent whenever listeners are attached, even when the new value
		// equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	@Override
	public String getConfigScript() {
		return configScript;
	}

	@Override
	public void setConfigScript(String newConfigScript) {
		String oldConfigScript = configScript;
		configScript = newConfigScript;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldConfigScript, configScript));
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldId, id));
	}

	@Override
	public EList<Source> getSource() {
		// The list is created lazily on first access, so a script that never touches sources holds
		// no list.
		if (source == null) {
			source = new EObjectContainmentEList<Source>(Source.class, this, 4);
		}
		return source;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean newEnabled) {
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEnabled, enabled));
	}

	@Override
	public EList<String> getService() {
		if (service == null) {
			service = new EDataTypeUniqueEList<String>(String.class, this, 6);
		}
		return service;
	}

	@Override
	public EList<String> getSupportedExecutionEnvironments() {
		if (supportedExecutionEnvironments == null) {
			supportedExecutionEnvironments = new EDataTypeUniqueEList<String>(String.class, this, 7);
		}
		return supportedExecutionEnvironments;
	}

	@Override
	public String getHomePage() {
		return homePage;
	}

	@Override
	public void setHomePage(String newHomePage) {
		String oldHomePage = homePage;
		homePage = newHomePage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldHomePage, homePage));
	}

	@Override
	public EList<Named> getProperty() {
		if (property == null) {
			property = new EObjectContainmentEList<Named>(Named.class, this, 9);
		}
		return property;
	}

	@Override
	public EList<Profile> getProfile() {
		if (profile == null) {
			// This is an inverse containment list like roles, using Profile-side feature 5 and
			// local feature 10.
			profile = new EObjectContainmentWithInverseEList<Profile>(Profile.class, this, 10, 5);
		}
		return profile;
	}

	@Override
	public EList<Path> getClassPath() {
		if (classPath == null) {
			classPath = new EObjectContainmentEList<Path>(Path.class, this, 11);
		}
		return classPath;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public void setCode(String newCode) {
		String oldCode = code;
		code = newCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldCode, code));
	}

	/**
	 * Compiles the config script with Janino and evaluates it with the given parameters.
	 */
	@Override
	public <T> T eval(Class<T> returnType, EList<String> parameterNames, EList<Class<?>> parameterTypes,
			EList<Object> parameters, ClassLoader classLoader) throws ConfigurationException {
		
		ScriptEvaluator se = new ScriptEvaluator();
		se.setReturnType(returnType);
		// Names and types are matched by position and must have equal lengths. The values passed
		// to evaluate below must follow the same order.
		se.setParameters(parameterNames.toArray(new String[parameterNames.size()]), (Class<?>[]) parameterTypes.toArray(new Class[parameterTypes.size()]));
		se.setParentClassLoader(classLoader);
		se.setThrownExceptions(new Class[] { ConfigurationException.class });
		try {
			// This compiles the config script, not the code attribute.
			se.cook(getConfigScript());
			// The cast to T is unchecked here. It relies on setReturnType(returnType) above for
			// the type of the result.
			return (T) se.evaluate(parameters.toArray());
		} catch (Exception e) {
			throw new ConfigurationException(e);
		}		
		
	}

	/**
	 * Returns a closure which evaluates the config script with "config" and "args" parameters on each call.
	 */
	@Override
	public FactoryClosure<Object> create(FactoryConfig factoryConfig) throws ConfigurationException {
		 return new FactoryClosure<Object>() {
			
			@Override
			public Object create(Object... args) throws ConfigurationException {
				logger.fine("Creating a script");
				ScriptEvaluator se = new ScriptEvaluator();
				se.setReturnType(Object.class);
				// The declared parameter types are the runtime classes of factoryConfig and of the
				// args array, so the script is compiled against the concrete config class. Each
				// call builds a fresh evaluator and compiles the config script again; nothing is
				// cached between calls.
				se.setParameters(new String[] { "config", "args" }, new Class[] { factoryConfig.getClass(), args.getClass() });
				se.setParentClassLoader(factoryConfig.getClassLoader());
				se.setThrownExceptions(new Class[] { ConfigurationException.class });
				
				try {
					se.cook(getConfigScript());
					return se.evaluate(new Object[] { factoryConfig, args });
				} catch (Exception e) {
					throw new ConfigurationException(e);
				}		
			}
			
			@Override
			public Destroyable getDestroyable() throws ConfigurationException {
				// The closure has nothing to release, so no Destroyable is returned.
				return null;
			}
		};
	}

	@Override
	public void compile(EList<String> profilePath, TokenExpander.TokenSource tokens, ClassLoader classLoader, File dir, String targetPackage, String targetClass) throws ConfigurationException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Only roles (0) and profile (10) have inverse references, so only they accept inverse adds.
	 * Every other containment feature reaches the superclass.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRoles()).basicAdd(otherEnd, msgs);
			case 10:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getProfile()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Every containment list (0, 4, 9, 10, 11) must release a child here when the child is moved
	 * to another container.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getRoles()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getSource()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList<?>)getProperty()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getProfile()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>)getClassPath()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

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
				return getProperty();
			case 10:
				return getProfile();
			case 11:
				return getClassPath();
			case 12:
				return getCode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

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
				// Unboxing means a null value throws NullPointerException.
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
				getProperty().clear();
				getProperty().addAll((Collection<? extends Named>)newValue);
				return;
			case 10:
				getProfile().clear();
				getProfile().addAll((Collection<? extends Profile>)newValue);
				return;
			case 11:
				getClassPath().clear();
				getClassPath().addAll((Collection<? extends Path>)newValue);
				return;
			case 12:
				setCode((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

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
				// Unsetting restores true, not false.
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
				getProperty().clear();
				return;
			case 10:
				getProfile().clear();
				return;
			case 11:
				getClassPath().clear();
				return;
			case 12:
				setCode(CODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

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
				// Because the default is true, enabled is reported as set only when it is false.
				return enabled != ENABLED_EDEFAULT;
			case 6:
				return service != null && !service.isEmpty();
			case 7:
				return supportedExecutionEnvironments != null && !supportedExecutionEnvironments.isEmpty();
			case 8:
				return HOME_PAGE_EDEFAULT == null ? homePage != null : !HOME_PAGE_EDEFAULT.equals(homePage);
			case 9:
				return property != null && !property.isEmpty();
			case 10:
				return profile != null && !profile.isEmpty();
			case 11:
				return classPath != null && !classPath.isEmpty();
			case 12:
				return CODE_EDEFAULT == null ? code != null : !CODE_EDEFAULT.equals(code);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps property, profile and class path features to their {@link PropertySource} feature IDs.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == PropertySource.class) {
			switch (derivedFeatureID) {
				case 9: return 0;
				case 10: return 1;
				case 11: return 2;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == PropertySource.class) {
			switch (baseFeatureID) {
				case 0: return 9;
				case 1: return 10;
				case 2: return 11;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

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
		result.append(", code: ");
		result.append(code);
		result.append(')');
		return result.toString();
	}

	@Override
	public void injectProperties(InjectionConfig injectionConfig) throws ConfigurationException {
		throw new UnsupportedOperationException("This method shall not be invoked for Script and NamedScript");
	}

} //ScriptImpl
