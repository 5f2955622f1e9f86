package com.draterel.config.impl;

import com.draterel.config.ConfigPackage;
import com.draterel.config.Factory;
import com.draterel.config.Source;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.FactoryClosure;
import com.draterel.config.runtime.Component;
import com.draterel.config.runtime.ConfigurationContext;
import com.draterel.config.runtime.FactoryClosureBase;
import com.draterel.config.runtime.FactoryConfig;
import com.draterel.party.Role;

import java.io.File;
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
 * An implementation of the model object '<em><b>Collection</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#getRoles <em>Roles</em>}</li>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#getConfigScript <em>Config Script</em>}</li>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#isEnabled <em>Enabled</em>}</li>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#getService <em>Service</em>}</li>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#getSupportedExecutionEnvironments <em>Supported Execution Environments</em>}</li>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#getHomePage <em>Home Page</em>}</li>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#getElement <em>Element</em>}</li>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.draterel.config.impl.CollectionImpl#isFactoryCollection <em>Factory Collection</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CollectionImpl extends EObjectImpl implements com.draterel.config.Collection {
	private static final Logger logger = Logger.getLogger(CollectionImpl.class.getName());

	/**
	 * The cached value of the '{@link #getRoles() <em>Roles</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRoles()
	 * @generated
	 * @ordered
	 */
	protected EList<Role> roles;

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
	 * The cached value of the '{@link #getElement() <em>Element</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getElement()
	 * @generated
	 * @ordered
	 */
	protected EList<Factory> element;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final String TYPE_EDEFAULT = "java.util.ArrayList";

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isFactoryCollection() <em>Factory Collection</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFactoryCollection()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FACTORY_COLLECTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFactoryCollection() <em>Factory Collection</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFactoryCollection()
	 * @generated
	 * @ordered
	 */
	protected boolean factoryCollection = FACTORY_COLLECTION_EDEFAULT;

	protected CollectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConfigPackage.Literals.COLLECTION;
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

	public EList<Factory> getElement() {
		if (element == null) {
			element = new EObjectContainmentEList<Factory>(Factory.class, this, 9);
		}
		return element;
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldType, type));
	}

	public boolean isFactoryCollection() {
		return factoryCollection;
	}

	public void setFactoryCollection(boolean newFactoryCollection) {
		boolean oldFactoryCollection = factoryCollection;
		factoryCollection = newFactoryCollection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldFactoryCollection, factoryCollection));
	}

	public FactoryClosure<Object> create(FactoryConfig factoryConfig) throws ConfigurationException {
		return create(this, factoryConfig);
	}

	/**
	 * Closure of a collection, named or not.
	 */
	static FactoryClosure<Object> create(final com.draterel.config.Collection def, final FactoryConfig factoryConfig) throws ConfigurationException {
		logger.fine("Creating a new collection of type "+def.getType());
		ClassLoader cl = factoryConfig.getClassLoader();
		if (cl==null) {
			cl = CollectionImpl.class.getClassLoader();
		}
		final ClassLoader theClassLoader = cl;
		return new FactoryClosureBase<Object>() {

			@Override
			public Object create(Object... args) throws ConfigurationException {
				java.util.Collection<Object> c;
				try {
					c = (java.util.Collection<Object>) ObjectDefinitionImpl.construct(theClassLoader.loadClass(def.getType()), args);
				} catch (Exception e) {
					throw new ConfigurationException(e);
				}				
				for (Factory element: def.getElement()) {
					if (element.isEnabled()) {
						CollectionImpl.logger.fine("Adding collection element");
						FactoryClosure<Object> efr = element.create(factoryConfig);
						c.add(def.isFactoryCollection() ? efr : efr.create());
						destroyableSink.addDestroyable(efr.getDestroyable());
					}
				}
				
				// === Contextualization and injection =====
				if (c instanceof Component) {
					@SuppressWarnings("unchecked")
					Component<com.draterel.config.Collection> comp = (Component<com.draterel.config.Collection>) c;
					@SuppressWarnings("unchecked")
					ConfigurationContext<com.draterel.config.Collection> context = (ConfigurationContext<com.draterel.config.Collection>) factoryConfig.getContextFactory().createContext(def, comp, factoryConfig, destroyableSink);
					comp.init(context);
				}

				if (def.getConfigScript()!=null && def.getConfigScript().trim().length()>0) {
					ScriptEvaluator se = new ScriptEvaluator();
					se.setParameters(new String[] { "instance", "definition", "config" }, new Class[] { c.getClass(), def.getClass(), factoryConfig.getClass() });
					se.setParentClassLoader(theClassLoader); // Provide classes to script
					se.setThrownExceptions(new Class[] { ConfigurationException.class });
					try {
						se.cook(def.getConfigScript());
						se.evaluate(new Object[] { c, def, factoryConfig });
					} catch (Exception e) {
						throw new ConfigurationException(e);
					}
				}
				ObjectDefinitionImpl.expose(def, c, factoryConfig.getContext(), theClassLoader, destroyableSink);
				
				toDestroy(c);
				return c;
			}
		};
	}

	public void compile(EList<String> profilePath, com.draterel.config.bootstrap.TokenExpander.TokenSource tokens, ClassLoader classLoader, File dir, final String targetPackage, final String targetClass) throws ConfigurationException {
		throw new UnsupportedOperationException();
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRoles()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getRoles()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getSource()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList<?>)getElement()).basicRemove(otherEnd, msgs);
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
				return getElement();
			case 10:
				return getType();
			case 11:
				return isFactoryCollection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getRoles().clear();
				getRoles().addAll((java.util.Collection<? extends Role>)newValue);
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
				getSource().addAll((java.util.Collection<? extends Source>)newValue);
				return;
			case 5:
				setEnabled((Boolean)newValue);
				return;
			case 6:
				getService().clear();
				getService().addAll((java.util.Collection<? extends String>)newValue);
				return;
			case 7:
				getSupportedExecutionEnvironments().clear();
				getSupportedExecutionEnvironments().addAll((java.util.Collection<? extends String>)newValue);
				return;
			case 8:
				setHomePage((String)newValue);
				return;
			case 9:
				getElement().clear();
				getElement().addAll((java.util.Collection<? extends Factory>)newValue);
				return;
			case 10:
				setType((String)newValue);
				return;
			case 11:
				setFactoryCollection((Boolean)newValue);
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
				getElement().clear();
				return;
			case 10:
				setType(TYPE_EDEFAULT);
				return;
			case 11:
				setFactoryCollection(FACTORY_COLLECTION_EDEFAULT);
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
				return enabled != ENABLED_EDEFAULT;
			case 6:
				return service != null && !service.isEmpty();
			case 7:
				return supportedExecutionEnvironments != null && !supportedExecutionEnvironments.isEmpty();
			case 8:
				return HOME_PAGE_EDEFAULT == null ? homePage != null : !HOME_PAGE_EDEFAULT.equals(homePage);
			case 9:
				return element != null && !element.isEmpty();
			case 10:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case 11:
				return factoryCollection != FACTORY_COLLECTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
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
		result.append(", type: ");
		result.append(type);
		result.append(", factoryCollection: ");
		result.append(factoryCollection);
		result.append(')');
		return result.toString();
	}

} //CollectionImpl
