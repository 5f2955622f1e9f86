/*
 * Represents a named reference inside a configuration model, built on EMF's EObjectImpl: it keeps
 * attributes, lists of roles, sources, services and execution environments, and a link to a
 * Factory, all reachable either through typed accessors or through the reflective
 * eGet/eSet/eUnset/eIsSet switch keyed by ConfigPackage feature IDs. The create and inject methods
 * resolve what the reference points at in the same way. A non-blank refId is looked up in the
 * supplied context and wins; otherwise the ref Factory is asked for a closure. In the Factory
 * path, every instance produced is passed through the optional configScript, run with Janino,
 * before it is returned. The create method returns the resulting closure, while inject hands it to
 * NamedObjectDefinitionImpl.inject under this object's name.
 */
package com.draterel.config.impl;

import com.draterel.config.ConfigPackage;
import com.draterel.config.Factory;
import com.draterel.config.NamedReference;
import com.draterel.config.Reference;
import com.draterel.config.Source;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.Destroyable;
import com.draterel.config.bootstrap.FactoryClosure;
import com.draterel.config.bootstrap.TokenExpander;
import com.draterel.config.runtime.FactoryClosureBase;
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
 * An implementation of the model object '<em><b>Named Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#getRoles <em>Roles</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#getConfigScript <em>Config Script</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#isEnabled <em>Enabled</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#getService <em>Service</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#getSupportedExecutionEnvironments <em>Supported Execution Environments</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#getHomePage <em>Home Page</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#isRuntime <em>Runtime</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#getRefId <em>Ref Id</em>}</li>
 *   <li>{@link com.draterel.config.impl.NamedReferenceImpl#getRef <em>Ref</em>}</li>
 * </ul>
 * </p>
 */
public class NamedReferenceImpl extends EObjectImpl implements NamedReference {
	/**
	 * Shared by create and inject, which log at fine level whenever a reference is being resolved.
	 */
	private static final Logger logger = Logger.getLogger(NamedReferenceImpl.class.getName());

	/**
	 * The cached value of the '{@link #getRoles() <em>Roles</em>}' reference list.
	 * @see #getRoles()
	 */
	protected EList<Role> roles;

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
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isRuntime() <em>Runtime</em>}' attribute.
	 * @see #isRuntime()
	 */
	protected static final boolean RUNTIME_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isRuntime() <em>Runtime</em>}' attribute.
	 * @see #isRuntime()
	 */
	protected boolean runtime = RUNTIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getRefId() <em>Ref Id</em>}' attribute.
	 * @see #getRefId()
	 */
	protected static final String REF_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRefId() <em>Ref Id</em>}' attribute.
	 * @see #getRefId()
	 */
	protected String refId = REF_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRef() <em>Ref</em>}' reference.
	 * @see #getRef()
	 */
	protected Factory ref;

	/**
	 * Being protected, the constructor can only be reached from subclasses or from code in the
	 * same package.
	 */
	protected NamedReferenceImpl() {
		super();
	}

	/**
	 * EObjectImpl uses this metaclass for reflective access, and the NAMED_REFERENCE__* IDs used
	 * in the switches below are feature numbers within it.
	 */
	@Override
	protected EClass eStaticClass() {
		return ConfigPackage.Literals.NAMED_REFERENCE;
	}

	/**
	 * Created lazily on first access, so eIsSet can report the feature unset while the field is
	 * still null. This list keeps the opposite feature on each Role in step as roles are added or
	 * removed.
	 */
	public EList<Role> getRoles() {
		if (roles == null) {
			// 6 is the ID of the opposite feature on Role
			roles = new EObjectContainmentWithInverseEList<Role>(Role.class, this, ConfigPackage.NAMED_REFERENCE__ROLES, 6);
		}
		return roles;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Same pattern for every single-valued setter below: keep the old value, store the new one,
	 * then notify only when adapters are listening. The notification is sent even if the new value
	 * equals the old one.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.NAMED_REFERENCE__DESCRIPTION, oldDescription, description));
	}

	public String getConfigScript() {
		return configScript;
	}

	/**
	 * The script stored here is only read when a closure built on the ref Factory path creates an
	 * instance; it does nothing on the refId path.
	 */
	public void setConfigScript(String newConfigScript) {
		String oldConfigScript = configScript;
		configScript = newConfigScript;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.NAMED_REFERENCE__CONFIG_SCRIPT, oldConfigScript, configScript));
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.NAMED_REFERENCE__ID, oldId, id));
	}

	/**
	 * Containment list: adding a Source makes this object its container, and EMF removes it from
	 * any container it had before. That removal reaches eInverseRemove below.
	 */
	public EList<Source> getSource() {
		if (source == null) {
			source = new EObjectContainmentEList<Source>(Source.class, this, ConfigPackage.NAMED_REFERENCE__SOURCE);
		}
		return source;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Both enabled and runtime default to true, so only a false value counts as set in eIsSet.
	 */
	public void setEnabled(boolean newEnabled) {
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.NAMED_REFERENCE__ENABLED, oldEnabled, enabled));
	}

	/**
	 * The unique list ignores duplicates: adding "a" to a list that already holds "a" leaves a
	 * single entry.
	 */
	public EList<String> getService() {
		if (service == null) {
			service = new EDataTypeUniqueEList<String>(String.class, this, ConfigPackage.NAMED_REFERENCE__SERVICE);
		}
		return service;
	}

	public EList<String> getSupportedExecutionEnvironments() {
		if (supportedExecutionEnvironments == null) {
			supportedExecutionEnvironments = new EDataTypeUniqueEList<String>(String.class, this, ConfigPackage.NAMED_REFERENCE__SUPPORTED_EXECUTION_ENVIRONMENTS);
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
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.NAMED_REFERENCE__HOME_PAGE, oldHomePage, homePage));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.NAMED_REFERENCE__NAME, oldName, name));
	}

	public boolean isRuntime() {
		return runtime;
	}

	public void setRuntime(boolean newRuntime) {
		boolean oldRuntime = runtime;
		runtime = newRuntime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.NAMED_REFERENCE__RUNTIME, oldRuntime, runtime));
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String newRefId) {
		String oldRefId = refId;
		refId = newRefId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.NAMED_REFERENCE__REF_ID, oldRefId, refId));
	}

	/**
	 * Resolves a proxy lazily and stores the result back in the field, so later calls skip
	 * resolution. A RESOLVE notification is sent only when resolution produced a different object.
	 * If the proxy cannot be resolved, eResolveProxy returns it unchanged and the field keeps the
	 * proxy.
	 */
	public Factory getRef() {
		if (ref != null && ref.eIsProxy()) {
			InternalEObject oldRef = (InternalEObject)ref;
			ref = (Factory)eResolveProxy(oldRef);
			if (ref != oldRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConfigPackage.NAMED_REFERENCE__REF, oldRef, ref));
			}
		}
		return ref;
	}

	/**
	 * Returns the stored object without resolving proxies; eGet uses it when the caller passes
	 * resolve=false.
	 */
	public Factory basicGetRef() {
		return ref;
	}

	public void setRef(Factory newRef) {
		Factory oldRef = ref;
		ref = newRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.NAMED_REFERENCE__REF, oldRef, ref));
	}

	/**
	 * Resolution order: a refId that is non-empty after trimming is tried first, and the ref
	 * Factory is used only when it is absent or blank. For example, refId "  " trims to length 0
	 * and falls through to getRef(). With refId "db", the context lookup must return non-null, or
	 * a ConfigurationException naming "db" is thrown.
	 */
	public FactoryClosure<Object> create(final FactoryConfig factoryConfig) throws ConfigurationException {
		if (getRefId()!=null && getRefId().trim().length()>0) {
			logger.fine("Creating a new named reference, refId="+getRefId());
			final Object ref = factoryConfig.getContext().lookup(getRefId());
			if (ref==null) {
				throw new ConfigurationException("Unresolved reference: "+getRefId());
			} else {
				// The instance initializer runs once when the closure is built. If the looked-up
				// object is itself a FactoryClosure, its Destroyable is added to the
				// destroyableSink inherited from FactoryClosureBase.
				return new FactoryClosureBase<Object>() {
					{
						if (ref instanceof FactoryClosure) {
							destroyableSink.addDestroyable(((FactoryClosure<?>) ref).getDestroyable());
						}
					}

					// A looked-up FactoryClosure gets each call forwarded with the same arguments.
					// Any other object is returned as is on every call, and the arguments are
					// ignored.
					public Object create(Object... args)
							throws ConfigurationException {
						if (ref instanceof FactoryClosure) {
							return ((FactoryClosure<?>) ref).create(args);
						}
						return ref;
					}			
				};
			}			
		}
		// getRef() rather than the field, so a proxy Factory is resolved before it is used.
		Factory refFactory = getRef();
		if (refFactory!=null) {
			logger.fine("Creating a new named reference");
			// The underlying Factory is asked for its closure once, here. Each later create call
			// on the returned closure reuses fr, and no new closure is built per call.
			final FactoryClosure<Object> fr = refFactory.create(factoryConfig);
			FactoryClosure<Object> factoryResult = new FactoryClosure<Object>() {
	
				public Object create(Object... args)
						throws ConfigurationException {
					// The instance is created before the script is consulted, so a blank or null
					// configScript simply returns fr's result.
					Object ret = fr.create(args);
					if (getConfigScript()!=null && getConfigScript().trim().length()>0) {
						// A new evaluator is built and the script compiled on every create call.
						// Edits to configScript made after the closure was returned therefore take
						// effect on the next call.
						final ScriptEvaluator se = new ScriptEvaluator();
						// Parameter types are the runtime class of the instance and of the config
						// object, so the script can call their methods without casting. The
						// definition parameter is this NamedReferenceImpl.
						se.setParameters(new String[] { "instance", "definition", "config" },
										 new Class[]  { ret.getClass(), NamedReferenceImpl.class, factoryConfig.getClass() }
										);												
						// The script resolves classes through the configuration's class loader, so
						// it can name types that loader can see.
						se.setParentClassLoader(factoryConfig.getClassLoader());
						se.setThrownExceptions(new Class[] { ConfigurationException.class });
						// Both compile errors from cook and failures during evaluate surface as a
						// ConfigurationException wrapping the original exception.
						try {
							se.cook(getConfigScript());
							se.evaluate(new Object[] { ret, NamedReferenceImpl.this, factoryConfig });
						} catch (Exception e) {
							throw new ConfigurationException(e);
						}
					}
					return ret;
				}
	
				// Lifecycle handling is left entirely to the underlying Factory's closure; the
				// script step adds no Destroyable of its own.
				@Override
				public Destroyable getDestroyable() throws ConfigurationException {
					return fr.getDestroyable();
				}
				
			};
	
			return factoryResult;
		} else {
			// Reached only when refId is null or blank and getRef() returns null.
			throw new ConfigurationException("Either refId or ref shall be set");
		}
	} 

	public void compile(
			EList<String> profilePath,
			TokenExpander.TokenSource tokens, 
			ClassLoader classLoader, 
			File dir,
			String targetPackage, 
			String targetClass) throws ConfigurationException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Called from the Role side when its opposite feature is set toward this object. basicAdd
	 * inserts without firing the inverse update again, which avoids endless back-and-forth between
	 * the two ends.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ConfigPackage.NAMED_REFERENCE__ROLES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRoles()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Handles removal for both the Role inverse and the Source containment, for example when a
	 * Source is moved into another container. Any other feature falls through to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ConfigPackage.NAMED_REFERENCE__ROLES:
				return ((InternalEList<?>)getRoles()).basicRemove(otherEnd, msgs);
			case ConfigPackage.NAMED_REFERENCE__SOURCE:
				return ((InternalEList<?>)getSource()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Boolean features come back boxed. For REF, the resolve flag chooses between getRef (proxy
	 * resolved and stored) and basicGetRef (raw field).
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConfigPackage.NAMED_REFERENCE__ROLES:
				return getRoles();
			case ConfigPackage.NAMED_REFERENCE__DESCRIPTION:
				return getDescription();
			case ConfigPackage.NAMED_REFERENCE__CONFIG_SCRIPT:
				return getConfigScript();
			case ConfigPackage.NAMED_REFERENCE__ID:
				return getId();
			case ConfigPackage.NAMED_REFERENCE__SOURCE:
				return getSource();
			case ConfigPackage.NAMED_REFERENCE__ENABLED:
				return isEnabled();
			case ConfigPackage.NAMED_REFERENCE__SERVICE:
				return getService();
			case ConfigPackage.NAMED_REFERENCE__SUPPORTED_EXECUTION_ENVIRONMENTS:
				return getSupportedExecutionEnvironments();
			case ConfigPackage.NAMED_REFERENCE__HOME_PAGE:
				return getHomePage();
			case ConfigPackage.NAMED_REFERENCE__NAME:
				return getName();
			case ConfigPackage.NAMED_REFERENCE__RUNTIME:
				return isRuntime();
			case ConfigPackage.NAMED_REFERENCE__REF_ID:
				return getRefId();
			case ConfigPackage.NAMED_REFERENCE__REF:
				if (resolve) return getRef();
				return basicGetRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Lists are replaced wholesale, clear first and then addAll, so listeners see the removals
	 * before the additions. A value of the wrong type fails its cast with ClassCastException. A
	 * null for ENABLED or RUNTIME throws NullPointerException when unboxed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConfigPackage.NAMED_REFERENCE__ROLES:
				getRoles().clear();
				getRoles().addAll((Collection<? extends Role>)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__CONFIG_SCRIPT:
				setConfigScript((String)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__ID:
				setId((String)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__SOURCE:
				getSource().clear();
				getSource().addAll((Collection<? extends Source>)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__ENABLED:
				setEnabled((Boolean)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__SERVICE:
				getService().clear();
				getService().addAll((Collection<? extends String>)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__SUPPORTED_EXECUTION_ENVIRONMENTS:
				getSupportedExecutionEnvironments().clear();
				getSupportedExecutionEnvironments().addAll((Collection<? extends String>)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__HOME_PAGE:
				setHomePage((String)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__NAME:
				setName((String)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__RUNTIME:
				setRuntime((Boolean)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__REF_ID:
				setRefId((String)newValue);
				return;
			case ConfigPackage.NAMED_REFERENCE__REF:
				setRef((Factory)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its default: lists are emptied, strings and ref become null, and
	 * enabled and runtime go back to true.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConfigPackage.NAMED_REFERENCE__ROLES:
				getRoles().clear();
				return;
			case ConfigPackage.NAMED_REFERENCE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ConfigPackage.NAMED_REFERENCE__CONFIG_SCRIPT:
				setConfigScript(CONFIG_SCRIPT_EDEFAULT);
				return;
			case ConfigPackage.NAMED_REFERENCE__ID:
				setId(ID_EDEFAULT);
				return;
			case ConfigPackage.NAMED_REFERENCE__SOURCE:
				getSource().clear();
				return;
			case ConfigPackage.NAMED_REFERENCE__ENABLED:
				setEnabled(ENABLED_EDEFAULT);
				return;
			case ConfigPackage.NAMED_REFERENCE__SERVICE:
				getService().clear();
				return;
			case ConfigPackage.NAMED_REFERENCE__SUPPORTED_EXECUTION_ENVIRONMENTS:
				getSupportedExecutionEnvironments().clear();
				return;
			case ConfigPackage.NAMED_REFERENCE__HOME_PAGE:
				setHomePage(HOME_PAGE_EDEFAULT);
				return;
			case ConfigPackage.NAMED_REFERENCE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ConfigPackage.NAMED_REFERENCE__RUNTIME:
				setRuntime(RUNTIME_EDEFAULT);
				return;
			case ConfigPackage.NAMED_REFERENCE__REF_ID:
				setRefId(REF_ID_EDEFAULT);
				return;
			case ConfigPackage.NAMED_REFERENCE__REF:
				setRef((Factory)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Lists count as set only once created and non-empty. Strings count as set when non-null,
	 * since every default is null. Booleans count as set only when false. REF checks the field
	 * directly, so an unresolved proxy still counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConfigPackage.NAMED_REFERENCE__ROLES:
				return roles != null && !roles.isEmpty();
			case ConfigPackage.NAMED_REFERENCE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ConfigPackage.NAMED_REFERENCE__CONFIG_SCRIPT:
				return CONFIG_SCRIPT_EDEFAULT == null ? configScript != null : !CONFIG_SCRIPT_EDEFAULT.equals(configScript);
			case ConfigPackage.NAMED_REFERENCE__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case ConfigPackage.NAMED_REFERENCE__SOURCE:
				return source != null && !source.isEmpty();
			case ConfigPackage.NAMED_REFERENCE__ENABLED:
				return enabled != ENABLED_EDEFAULT;
			case ConfigPackage.NAMED_REFERENCE__SERVICE:
				return service != null && !service.isEmpty();
			case ConfigPackage.NAMED_REFERENCE__SUPPORTED_EXECUTION_ENVIRONMENTS:
				return supportedExecutionEnvironments != null && !supportedExecutionEnvironments.isEmpty();
			case ConfigPackage.NAMED_REFERENCE__HOME_PAGE:
				return HOME_PAGE_EDEFAULT == null ? homePage != null : !HOME_PAGE_EDEFAULT.equals(homePage);
			case ConfigPackage.NAMED_REFERENCE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ConfigPackage.NAMED_REFERENCE__RUNTIME:
				return runtime != RUNTIME_EDEFAULT;
			case ConfigPackage.NAMED_REFERENCE__REF_ID:
				return REF_ID_EDEFAULT == null ? refId != null : !REF_ID_EDEFAULT.equals(refId);
			case ConfigPackage.NAMED_REFERENCE__REF:
				return ref != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to the IDs of the matching features in Reference, so code
	 * working against Reference finds refId and ref. It returns -1 for features that Reference
	 * does not have.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Reference.class) {
			switch (derivedFeatureID) {
				case ConfigPackage.NAMED_REFERENCE__REF_ID: return ConfigPackage.REFERENCE__REF_ID;
				case ConfigPackage.NAMED_REFERENCE__REF: return ConfigPackage.REFERENCE__REF;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: it turns Reference feature IDs back into this class's
	 * IDs, with -1 for unknown ones.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Reference.class) {
			switch (baseFeatureID) {
				case ConfigPackage.REFERENCE__REF_ID: return ConfigPackage.NAMED_REFERENCE__REF_ID;
				case ConfigPackage.REFERENCE__REF: return ConfigPackage.NAMED_REFERENCE__REF;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass form, because its attributes have not been loaded. Roles,
	 * source and ref are left out, and service lists never accessed print as null.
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
		result.append(", refId: ");
		result.append(refId);
		result.append(')');
		return result.toString();
	}

	/**
	 * Follows the same precedence as create: a non-blank refId is looked up in the injection
	 * context, otherwise the ref Factory is used. The result is registered on injectionConfig's
	 * target under getName() instead of being returned.
	 */
	public void inject(final InjectionConfig injectionConfig) throws ConfigurationException {
		if (getRefId()!=null && getRefId().trim().length()>0) {
			logger.fine("Injecting a new named reference "+getRefId());
			final Object ref = injectionConfig.getContext().lookup(getRefId());
			if (ref==null) {
				throw new ConfigurationException("Unresolved reference: "+getRefId());
			} else {
				try {
					// A looked-up FactoryClosure is injected directly, so its own create and
					// Destroyable behaviour are kept.
					if (ref instanceof FactoryClosure) {
						NamedObjectDefinitionImpl.inject(getName(), (FactoryClosure<?>) ref, injectionConfig.getTarget());
					} else {
						// Any other looked-up object is wrapped in a closure that always returns
						// that same object and has no Destroyable. For example, create() yields
						// the object, while create("x") throws ConfigurationException.
						FactoryClosure<Object> toInject = new FactoryClosure<Object>() {

							@Override
							public Object create(Object... args) throws ConfigurationException {
								if (args.length>0) {
									throw new ConfigurationException("create() with arguments is not supported");
								}
								return ref;
							}

							@Override
							public Destroyable getDestroyable() throws ConfigurationException {
								return null;
							}
							
						};
						NamedObjectDefinitionImpl.inject(getName(), toInject, injectionConfig.getTarget());
					}
				} catch (ConfigurationException cfe) {
					throw cfe;
				} catch (Exception e) {
					throw new ConfigurationException(e);
				}
				return;
			}			
		}
		Factory refFactory = getRef();
		if (refFactory!=null) {
			logger.fine("Injecting a new named reference");
			// As in create, the Factory closure is built once. Every instance it produces passes
			// through configScript, with injectionConfig bound as the config parameter.
			final FactoryClosure<Object> fr = refFactory.create(injectionConfig);
			FactoryClosure<Object> factoryResult = new FactoryClosure<Object>() {
				
				public Object create(Object... args)
						throws ConfigurationException {
					Object ret = fr.create(args);
					if (getConfigScript()!=null && getConfigScript().trim().length()>0) {
						final ScriptEvaluator se = new ScriptEvaluator();
						se.setParameters(new String[] { "instance", "definition", "config" },
										 new Class[]  { ret.getClass(), NamedReferenceImpl.class, injectionConfig.getClass() }
										);												
						// Classes named in the script are resolved through the injection
						// configuration's class loader.
						se.setParentClassLoader(injectionConfig.getClassLoader());
						se.setThrownExceptions(new Class[] { ConfigurationException.class });
						try {
							se.cook(getConfigScript());
							se.evaluate(new Object[] { ret, NamedReferenceImpl.this, injectionConfig });
						} catch (Exception e) {
							throw new ConfigurationException(e);
						}
					}
					return ret;
				}

				@Override
				public Destroyable getDestroyable() throws ConfigurationException {
					return fr.getDestroyable();
				}
				
			};
			// Injection happens once here; the target receives a closure, and the script runs each
			// time that closure creates an instance.
			NamedObjectDefinitionImpl.inject(getName(), factoryResult, injectionConfig.getTarget());
		} else {
			// Thrown when refId is null or blank and no ref Factory is set or resolvable to
			// non-null.
			throw new ConfigurationException("Either ref or refId shall be set");
		}
	} 

} //NamedReferenceImpl
