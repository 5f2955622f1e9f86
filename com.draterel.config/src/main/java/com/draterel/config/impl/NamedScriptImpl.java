package com.draterel.config.impl;

import com.draterel.config.ConfigPackage;
import com.draterel.config.Named;
import com.draterel.config.NamedScript;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Named Script</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getRoles <em>Roles</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getConfigScript <em>Config Script</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#isEnabled <em>Enabled</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getService <em>Service</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getSupportedExecutionEnvironments <em>Supported Execution Environments</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getHomePage <em>Home Page</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#isRuntime <em>Runtime</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getProperty <em>Property</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getProfile <em>Profile</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getClassPath <em>Class Path</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedScriptImpl#getCode <em>Code</em>}</li>
 * </ul>
 *
 * @generated
 */
public class NamedScriptImpl extends EObjectImpl implements NamedScript {
	/**
	 * The cached value of the '{@link #getRoles() <em>Roles</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRoles()
	 * @generated
	 * @ordered
	 */
	protected EList<Role> roles;
	
	private static final Logger logger = Logger.getLogger(NamedScriptImpl.class.getName());

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getConfigScript() <em>Config Script</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigScript()
	 * @generated
	 * @ordered
	 */
	protected static final String CONFIG_SCRIPT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfigScript() <em>Config Script</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigScript()
	 * @generated
	 * @ordered
	 */
	protected String configScript = CONFIG_SCRIPT_EDEFAULT;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSource()
	 * @generated
	 * @ordered
	 */
	protected EList<Source> source;

	/**
	 * The default value of the '{@link #isEnabled() <em>Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnabled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ENABLED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isEnabled() <em>Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnabled()
	 * @generated
	 * @ordered
	 */
	protected boolean enabled = ENABLED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getService() <em>Service</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getService()
	 * @generated
	 * @ordered
	 */
	protected EList<String> service;

	/**
	 * The cached value of the '{@link #getSupportedExecutionEnvironments() <em>Supported Execution Environments</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupportedExecutionEnvironments()
	 * @generated
	 * @ordered
	 */
	protected EList<String> supportedExecutionEnvironments;

	/**
	 * The default value of the '{@link #getHomePage() <em>Home Page</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHomePage()
	 * @generated
	 * @ordered
	 */
	protected static final String HOME_PAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHomePage() <em>Home Page</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHomePage()
	 * @generated
	 * @ordered
	 */
	protected String homePage = HOME_PAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isRuntime() <em>Runtime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRuntime()
	 * @generated
	 * @ordered
	 */
	protected static final boolean RUNTIME_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isRuntime() <em>Runtime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRuntime()
	 * @generated
	 * @ordered
	 */
	protected boolean runtime = RUNTIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProperty() <em>Property</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperty()
	 * @generated
	 * @ordered
	 */
	protected EList<Named> property;

	/**
	 * The cached value of the '{@link #getProfile() <em>Profile</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProfile()
	 * @generated
	 * @ordered
	 */
	protected EList<Profile> profile;

	/**
	 * The cached value of the '{@link #getClassPath() <em>Class Path</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClassPath()
	 * @generated
	 * @ordered
	 */
	protected EList<Path> classPath;

	/**
	 * The default value of the '{@link #getCode() <em>Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCode()
	 * @generated
	 * @ordered
	 */
	protected static final String CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCode() <em>Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCode()
	 * @generated
	 * @ordered
	 */
	protected String code = CODE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected NamedScriptImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ConfigPackage.Literals.NAMED_SCRIPT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Role> getRoles() {
		if (roles == null) {
			roles = new EObjectContainmentWithInverseEList<Role>(Role.class, this, 0, 6);
		}
		return roles;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getConfigScript() {
		return configScript;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setConfigScript(String newConfigScript) {
		String oldConfigScript = configScript;
		configScript = newConfigScript;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldConfigScript, configScript));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Source> getSource() {
		if (source == null) {
			source = new EObjectContainmentEList<Source>(Source.class, this, 4);
		}
		return source;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEnabled(boolean newEnabled) {
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEnabled, enabled));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getService() {
		if (service == null) {
			service = new EDataTypeUniqueEList<String>(String.class, this, 6);
		}
		return service;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getSupportedExecutionEnvironments() {
		if (supportedExecutionEnvironments == null) {
			supportedExecutionEnvironments = new EDataTypeUniqueEList<String>(String.class, this, 7);
		}
		return supportedExecutionEnvironments;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHomePage() {
		return homePage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHomePage(String newHomePage) {
		String oldHomePage = homePage;
		homePage = newHomePage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldHomePage, homePage));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isRuntime() {
		return runtime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRuntime(boolean newRuntime) {
		boolean oldRuntime = runtime;
		runtime = newRuntime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldRuntime, runtime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Named> getProperty() {
		if (property == null) {
			property = new EObjectContainmentEList<Named>(Named.class, this, 11);
		}
		return property;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Profile> getProfile() {
		if (profile == null) {
			profile = new EObjectContainmentWithInverseEList<Profile>(Profile.class, this, 12, 5);
		}
		return profile;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Path> getClassPath() {
		if (classPath == null) {
			classPath = new EObjectContainmentEList<Path>(Path.class, this, 13);
		}
		return classPath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getCode() {
		return code;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCode(String newCode) {
		String oldCode = code;
		code = newCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldCode, code));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public <T> T eval(Class<T> returnType, EList<String> parameterNames, EList<Class<?>> parameterTypes, EList<Object> parameters, ClassLoader classLoader) throws ConfigurationException {
		ScriptEvaluator se = new ScriptEvaluator();
		se.setReturnType(returnType);
		se.setParameters(parameterNames.toArray(new String[parameterNames.size()]), parameterTypes.toArray(new Class[parameterTypes.size()]));
		se.setParentClassLoader(classLoader);
		se.setThrownExceptions(new Class[] { ConfigurationException.class });
		try {
			se.cook(getConfigScript());
			return (T) se.evaluate(parameters.toArray());
		} catch (Exception e) {
			throw new ConfigurationException(e);
		}
	}		

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public FactoryClosure<Object> create(final FactoryConfig factoryConfig) throws ConfigurationException {
		return new FactoryClosure<Object>() {
			
			@Override
			public Object create(Object... args) throws ConfigurationException {
				logger.fine("Creating a new named script");
				ScriptEvaluator se = new ScriptEvaluator();
				se.setReturnType(Object.class);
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
				return null;
			}
			
		};
	}		

	/**
	 * Not supported.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void compile(EList<String> profilePath, TokenExpander.TokenSource tokens, ClassLoader classLoader, File dir, String targetPackage, String targetClass) throws ConfigurationException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Feature IDs follow the order of the features listed in the class comment, starting at 0.
	 * <!-- end-user-doc -->
	 * @generated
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
				return getCode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
				setCode((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
				setCode(CODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
				return CODE_EDEFAULT == null ? code != null : !CODE_EDEFAULT.equals(code);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
		if (baseClass == Script.class) {
			switch (derivedFeatureID) {
				case 14: return 12;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
		if (baseClass == Script.class) {
			switch (baseFeatureID) {
				case 12: return 14;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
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
		result.append(", code: ");
		result.append(code);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@SuppressWarnings("unchecked")
	public void inject(InjectionConfig injectionConfig) throws ConfigurationException {
		logger.fine("Injecting a new named script");
		FactoryClosure<Object> ret = create(injectionConfig);		
		try {
			NamedObjectDefinitionImpl.inject(getName(), ret, injectionConfig.getTarget());
		} catch (Exception e) {
			throw new ConfigurationException(e);
		}
	}		

	/**
	 * This method shall not be invoked for Script and NamedScript.
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void injectProperties(InjectionConfig injectionConfig) throws ConfigurationException {
		throw new UnsupportedOperationException("This method shall not be invoked for Script and NamedScript");
	}		

} //NamedScriptImpl
