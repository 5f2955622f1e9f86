package com.draterel.config.impl;

import com.draterel.config.ConfigPackage;
import com.draterel.config.Map;
import com.draterel.config.MapEntry;
import com.draterel.config.Source;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.FactoryClosure;
import com.draterel.config.bootstrap.TokenExpander;
import com.draterel.config.runtime.Component;
import com.draterel.config.runtime.ConfigurationContext;
import com.draterel.config.runtime.FactoryClosureBase;
import com.draterel.config.runtime.FactoryConfig;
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
 * An implementation of the model object '<em><b>Map</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.draterel.config.impl.MapImpl#getRoles <em>Roles</em>}</li>
 *   <li>{@link com.draterel.config.impl.MapImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.draterel.config.impl.MapImpl#getConfigScript <em>Config Script</em>}</li>
 *   <li>{@link com.draterel.config.impl.MapImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.draterel.config.impl.MapImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.draterel.config.impl.MapImpl#isEnabled <em>Enabled</em>}</li>
 *   <li>{@link com.draterel.config.impl.MapImpl#getService <em>Service</em>}</li>
 *   <li>{@link com.draterel.config.impl.MapImpl#getSupportedExecutionEnvironments <em>Supported Execution Environments</em>}</li>
 *   <li>{@link com.draterel.config.impl.MapImpl#getHomePage <em>Home Page</em>}</li>
 *   <li>{@link com.draterel.config.impl.MapImpl#getEntry <em>Entry</em>}</li>
 *   <li>{@link com.draterel.config.impl.MapImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.draterel.config.impl.MapImpl#isFactoryMap <em>Factory Map</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MapImpl extends EObjectImpl implements Map
{
	private static final Logger logger = Logger.getLogger(MapImpl.class.getName());
	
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
	 * The cached value of the '{@link #getEntry() <em>Entry</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEntry()
	 * @generated
	 * @ordered
	 */
	protected EList<MapEntry> entry;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final String TYPE_EDEFAULT = "java.util.HashMap";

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
	 * The default value of the '{@link #isFactoryMap() <em>Factory Map</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFactoryMap()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FACTORY_MAP_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFactoryMap() <em>Factory Map</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFactoryMap()
	 * @generated
	 * @ordered
	 */
	protected boolean factoryMap = FACTORY_MAP_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MapImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ConfigPackage.Literals.MAP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<Role> getRoles()
	{
		if (roles == null)
		{
			roles = new EObjectContainmentWithInverseEList<Role>(Role.class, this, ConfigPackage.MAP__ROLES, 6);
		}
		return roles;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.MAP__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getConfigScript()
	{
		return configScript;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setConfigScript(String newConfigScript)
	{
		String oldConfigScript = configScript;
		configScript = newConfigScript;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.MAP__CONFIG_SCRIPT, oldConfigScript, configScript));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setId(String newId)
	{
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.MAP__ID, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<Source> getSource()
	{
		if (source == null)
		{
			source = new EObjectContainmentEList<Source>(Source.class, this, ConfigPackage.MAP__SOURCE);
		}
		return source;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEnabled(boolean newEnabled)
	{
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.MAP__ENABLED, oldEnabled, enabled));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getService()
	{
		if (service == null)
		{
			service = new EDataTypeUniqueEList<String>(String.class, this, ConfigPackage.MAP__SERVICE);
		}
		return service;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getSupportedExecutionEnvironments()
	{
		if (supportedExecutionEnvironments == null)
		{
			supportedExecutionEnvironments = new EDataTypeUniqueEList<String>(String.class, this, ConfigPackage.MAP__SUPPORTED_EXECUTION_ENVIRONMENTS);
		}
		return supportedExecutionEnvironments;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHomePage()
	{
		return homePage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHomePage(String newHomePage)
	{
		String oldHomePage = homePage;
		homePage = newHomePage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.MAP__HOME_PAGE, oldHomePage, homePage));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<MapEntry> getEntry()
	{
		if (entry == null)
		{
			entry = new EObjectContainmentEList<MapEntry>(MapEntry.class, this, ConfigPackage.MAP__ENTRY);
		}
		return entry;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(String newType)
	{
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.MAP__TYPE, oldType, type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isFactoryMap()
	{
		return factoryMap;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFactoryMap(boolean newFactoryMap)
	{
		boolean oldFactoryMap = factoryMap;
		factoryMap = newFactoryMap;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.MAP__FACTORY_MAP, oldFactoryMap, factoryMap));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public FactoryClosure<Object> create(FactoryConfig factoryConfig) throws ConfigurationException
	{
		return create(this, factoryConfig);
	}

	/**
	 * Closure of a map, named or not.
	 */
	static FactoryClosure<Object> create(final Map def, final FactoryConfig factoryConfig) throws ConfigurationException
	{
		return new FactoryClosureBase<Object>() {

			@Override
			public Object create(Object... args) throws ConfigurationException
			{
				logger.fine("Creating a new map of type "+def.getType());
				ClassLoader cl = factoryConfig.getClassLoader();
				if (cl==null) {					
					cl = getClass().getClassLoader();
				}
				try {
					java.util.Map<Object,Object> map = (java.util.Map<Object,Object>) ObjectDefinitionImpl.construct(cl.loadClass(def.getType()), args); // Instantiation
					for (MapEntry entry: def.getEntry()) {
						if (entry.getKey().isEnabled()) {
							logger.fine("Adding new entry");
							FactoryClosure<Object> kfr = entry.getKey().create(factoryConfig);
							FactoryClosure<Object> vfr = entry.getValue().create(factoryConfig);
							map.put(kfr.create(), def.isFactoryMap() ? vfr : vfr.create());
							destroyableSink.addDestroyable(kfr.getDestroyable());
							destroyableSink.addDestroyable(vfr.getDestroyable());
						}
					}
					
					if (map instanceof Component) {
						Component<Map> comp = (Component<Map>) map;
						ConfigurationContext<Map> context = (ConfigurationContext<Map>) factoryConfig.getContextFactory().createContext(
								def, 
								comp, 
								factoryConfig,
								destroyableSink);
						
						comp.init(context);
					}
										
					if (def.getConfigScript()!=null && def.getConfigScript().trim().length()>0) {
						ScriptEvaluator se = new ScriptEvaluator();				
						se.setParameters(
								new String[] { "instance", "definition", "config" }, 
								new Class[] { map.getClass(), def.getClass(), factoryConfig.getClass() });				
						se.setParentClassLoader(cl);
						se.setThrownExceptions(new Class[] { ConfigurationException.class });
						se.cook(def.getConfigScript());
						se.evaluate(new Object[] { map, def, factoryConfig });
					}
					
					ObjectDefinitionImpl.expose(def, map, factoryConfig.getContext(), cl, destroyableSink);
					toDestroy(map);
					
					return map;
				} catch (ConfigurationException e) {
					throw e;
				} catch (Exception e) {
					throw new ConfigurationException(e);
				}
			}			
		};
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @throws ConfigurationException 
	 * @generated NOT
	 */
	public void compile(EList<String> profilePath, TokenExpander.TokenSource tokens, ClassLoader classLoader, File dir, String targetPackage, String targetClass) throws ConfigurationException
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ConfigPackage.MAP__ROLES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRoles()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ConfigPackage.MAP__ROLES:
				return ((InternalEList<?>)getRoles()).basicRemove(otherEnd, msgs);
			case ConfigPackage.MAP__SOURCE:
				return ((InternalEList<?>)getSource()).basicRemove(otherEnd, msgs);
			case ConfigPackage.MAP__ENTRY:
				return ((InternalEList<?>)getEntry()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ConfigPackage.MAP__ROLES:
				return getRoles();
			case ConfigPackage.MAP__DESCRIPTION:
				return getDescription();
			case ConfigPackage.MAP__CONFIG_SCRIPT:
				return getConfigScript();
			case ConfigPackage.MAP__ID:
				return getId();
			case ConfigPackage.MAP__SOURCE:
				return getSource();
			case ConfigPackage.MAP__ENABLED:
				return isEnabled();
			case ConfigPackage.MAP__SERVICE:
				return getService();
			case ConfigPackage.MAP__SUPPORTED_EXECUTION_ENVIRONMENTS:
				return getSupportedExecutionEnvironments();
			case ConfigPackage.MAP__HOME_PAGE:
				return getHomePage();
			case ConfigPackage.MAP__ENTRY:
				return getEntry();
			case ConfigPackage.MAP__TYPE:
				return getType();
			case ConfigPackage.MAP__FACTORY_MAP:
				return isFactoryMap();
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
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case ConfigPackage.MAP__ROLES:
				getRoles().clear();
				getRoles().addAll((Collection<? extends Role>)newValue);
				return;
			case ConfigPackage.MAP__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ConfigPackage.MAP__CONFIG_SCRIPT:
				setConfigScript((String)newValue);
				return;
			case ConfigPackage.MAP__ID:
				setId((String)newValue);
				return;
			case ConfigPackage.MAP__SOURCE:
				getSource().clear();
				getSource().addAll((Collection<? extends Source>)newValue);
				return;
			case ConfigPackage.MAP__ENABLED:
				setEnabled((Boolean)newValue);
				return;
			case ConfigPackage.MAP__SERVICE:
				getService().clear();
				getService().addAll((Collection<? extends String>)newValue);
				return;
			case ConfigPackage.MAP__SUPPORTED_EXECUTION_ENVIRONMENTS:
				getSupportedExecutionEnvironments().clear();
				getSupportedExecutionEnvironments().addAll((Collection<? extends String>)newValue);
				return;
			case ConfigPackage.MAP__HOME_PAGE:
				setHomePage((String)newValue);
				return;
			case ConfigPackage.MAP__ENTRY:
				getEntry().clear();
				getEntry().addAll((Collection<? extends MapEntry>)newValue);
				return;
			case ConfigPackage.MAP__TYPE:
				setType((String)newValue);
				return;
			case ConfigPackage.MAP__FACTORY_MAP:
				setFactoryMap((Boolean)newValue);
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
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case ConfigPackage.MAP__ROLES:
				getRoles().clear();
				return;
			case ConfigPackage.MAP__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ConfigPackage.MAP__CONFIG_SCRIPT:
				setConfigScript(CONFIG_SCRIPT_EDEFAULT);
				return;
			case ConfigPackage.MAP__ID:
				setId(ID_EDEFAULT);
				return;
			case ConfigPackage.MAP__SOURCE:
				getSource().clear();
				return;
			case ConfigPackage.MAP__ENABLED:
				setEnabled(ENABLED_EDEFAULT);
				return;
			case ConfigPackage.MAP__SERVICE:
				getService().clear();
				return;
			case ConfigPackage.MAP__SUPPORTED_EXECUTION_ENVIRONMENTS:
				getSupportedExecutionEnvironments().clear();
				return;
			case ConfigPackage.MAP__HOME_PAGE:
				setHomePage(HOME_PAGE_EDEFAULT);
				return;
			case ConfigPackage.MAP__ENTRY:
				getEntry().clear();
				return;
			case ConfigPackage.MAP__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case ConfigPackage.MAP__FACTORY_MAP:
				setFactoryMap(FACTORY_MAP_EDEFAULT);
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
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case ConfigPackage.MAP__ROLES:
				return roles != null && !roles.isEmpty();
			case ConfigPackage.MAP__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ConfigPackage.MAP__CONFIG_SCRIPT:
				return CONFIG_SCRIPT_EDEFAULT == null ? configScript != null : !CONFIG_SCRIPT_EDEFAULT.equals(configScript);
			case ConfigPackage.MAP__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case ConfigPackage.MAP__SOURCE:
				return source != null && !source.isEmpty();
			case ConfigPackage.MAP__ENABLED:
				return enabled != ENABLED_EDEFAULT;
			case ConfigPackage.MAP__SERVICE:
				return service != null && !service.isEmpty();
			case ConfigPackage.MAP__SUPPORTED_EXECUTION_ENVIRONMENTS:
				return supportedExecutionEnvironments != null && !supportedExecutionEnvironments.isEmpty();
			case ConfigPackage.MAP__HOME_PAGE:
				return HOME_PAGE_EDEFAULT == null ? homePage != null : !HOME_PAGE_EDEFAULT.equals(homePage);
			case ConfigPackage.MAP__ENTRY:
				return entry != null && !entry.isEmpty();
			case ConfigPackage.MAP__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case ConfigPackage.MAP__FACTORY_MAP:
				return factoryMap != FACTORY_MAP_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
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
		result.append(", factoryMap: ");
		result.append(factoryMap);
		result.append(')');
		return result.toString();
	}

} //MapImpl
