/*
 * Holds one named collection node of the config model as an EMF object. It carries the features
 * shared with other factories, a name with a runtime flag, and the collection features element,
 * type and factoryCollection. Every feature is addressed by a plain integer id from 0 to 13, and
 * eGet, eSet, eUnset, eIsSet and the inverse handlers all switch on those same ids, so renumbering
 * one feature means changing every switch together. Building and injecting go to static helpers in
 * CollectionImpl and NamedObjectDefinitionImpl. The two id-translation methods let code that uses
 * Collection's numbering reach the three collection features.
 */
package com.draterel.config.impl;

import com.draterel.config.ConfigPackage;
import com.draterel.config.Factory;
import com.draterel.config.NamedCollection;
import com.draterel.config.Source;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.FactoryClosure;
import com.draterel.config.bootstrap.TokenExpander;
import com.draterel.config.runtime.FactoryConfig;
import com.draterel.config.runtime.InjectionConfig;
import com.draterel.party.Role;

import java.io.File;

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
 * Implementation of '<em><b>Named Collection</b></em>': the Factory features, name, runtime, element, type, factoryCollection.
 */
public class NamedCollectionImpl extends EObjectImpl implements NamedCollection {

	/**
	 * Roles are contained with an inverse: a Role added here gets this object as its container
	 * through the Role's feature 6. The list is created on first access, and eIsSet treats a null
	 * list and an empty one the same way.
	 */
	protected EList<Role> roles;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String CONFIG_SCRIPT_EDEFAULT = null;

	protected String configScript = CONFIG_SCRIPT_EDEFAULT;

	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected EList<Source> source;

	/**
	 * Enabled and runtime both start true, so eIsSet reports them only once they have been
	 * switched to false.
	 */
	protected static final boolean ENABLED_EDEFAULT = true;

	protected boolean enabled = ENABLED_EDEFAULT;

	/**
	 * Unique data-type list: adding a string that is already present is rejected, so each service
	 * name appears at most once.
	 */
	protected EList<String> service;

	protected EList<String> supportedExecutionEnvironments;

	protected static final String HOME_PAGE_EDEFAULT = null;

	protected String homePage = HOME_PAGE_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final boolean RUNTIME_EDEFAULT = true;

	protected boolean runtime = RUNTIME_EDEFAULT;

	protected EList<Factory> element;

	/**
	 * Unlike the other string defaults, this one is not null, so a collection whose type was never
	 * set reports "java.util.ArrayList".
	 */
	protected static final String TYPE_EDEFAULT = "java.util.ArrayList";

	protected String type = TYPE_EDEFAULT;

	protected static final boolean FACTORY_COLLECTION_EDEFAULT = false;

	protected boolean factoryCollection = FACTORY_COLLECTION_EDEFAULT;

	protected NamedCollectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds this instance to the NamedCollection meta class, which reflective access and the
		// integer feature ids are resolved against.
		return ConfigPackage.Literals.NAMED_COLLECTION;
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
		// Listeners get a SET notification with the old and new values only when
		// eNotificationRequired is true; the field is assigned either way.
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
		// Name and runtime use ids 9 and 10, the same numbers as the NAMED_REFERENCE__NAME and
		// NAMED_REFERENCE__RUNTIME constants, so ids 0 to 10 line up across these named classes.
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

	public EList<Factory> getElement() {
		if (element == null) {
			// Elements are contained factories, so adding one that already sits in another
			// container moves it here.
			element = new EObjectContainmentEList<Factory>(Factory.class, this, 11);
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
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldType, type));
	}

	public boolean isFactoryCollection() {
		return factoryCollection;
	}

	public void setFactoryCollection(boolean newFactoryCollection) {
		boolean oldFactoryCollection = factoryCollection;
		factoryCollection = newFactoryCollection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldFactoryCollection, factoryCollection));
	}

	public FactoryClosure<Object> create(FactoryConfig factoryConfig) throws ConfigurationException {
		// The closure is built by the shared static CollectionImpl.create, with this object passed
		// in as the collection to build.
		return CollectionImpl.create(this, factoryConfig);
	}

	public void inject(InjectionConfig injectionConfig) throws ConfigurationException {
		// Injection reuses NamedObjectDefinitionImpl's static inject and passes this object as the
		// named target.
		NamedObjectDefinitionImpl.inject(this, injectionConfig);
	}

	public void compile(EList<String> profilePath, TokenExpander.TokenSource tokens, ClassLoader classLoader, File dir, String targetPackage, String targetClass) throws ConfigurationException {
		// Always throws UnsupportedOperationException, which is unchecked, so callers that catch
		// only ConfigurationException will see it propagate.
		throw new UnsupportedOperationException();
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Only roles has an inverse end. This basicAdd runs when a Role makes this object
				// its container, and it records the Role without firing the inverse again.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRoles()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// The three containment lists (roles, source and element) drop a child this way
				// when it moves elsewhere. Any other id goes to the superclass.
				return ((InternalEList<?>)getRoles()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getSource()).basicRemove(otherEnd, msgs);
			case 11:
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
				return getName();
			case 10:
				return isRuntime();
			case 11:
				return getElement();
			case 12:
				return getType();
			case 13:
				return isFactoryCollection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// List features are replaced as a whole: cleared, then filled from the given
			// collection. An empty collection therefore empties the feature.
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
				// Boolean features unbox the value they are given, so a null value here throws
				// NullPointerException.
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
				setName((String)newValue);
				return;
			case 10:
				setRuntime((Boolean)newValue);
				return;
			case 11:
				getElement().clear();
				getElement().addAll((java.util.Collection<? extends Factory>)newValue);
				return;
			case 12:
				setType((String)newValue);
				return;
			case 13:
				setFactoryCollection((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Unsetting restores the defaults: lists are cleared and scalars are set back to their
			// EDEFAULT constant, which notifies like any other setter call.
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
				getElement().clear();
				return;
			case 12:
				setType(TYPE_EDEFAULT);
				return;
			case 13:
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
				// The null test on the default picks the comparison: when the default is null, any
				// non-null value counts as set.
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
				return element != null && !element.isEmpty();
			case 12:
				// Because this default is non-null, type counts as set when it differs from
				// "java.util.ArrayList" by equals, and a null type also counts as set.
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case 13:
				return factoryCollection != FACTORY_COLLECTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's ids to Collection's numbering: element 11 becomes 9, type 12 becomes
		// 10 and factoryCollection 13 becomes 11. Every other id gives -1 when the base class is
		// Collection.
		if (baseClass == com.draterel.config.Collection.class) {
			switch (derivedFeatureID) {
				case 11: return 9;
				case 12: return 10;
				case 13: return 11;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The reverse mapping: Collection's 9, 10 and 11 become 11, 12 and 13 here. For example, a
		// Collection-based request for type (10) reaches eGet case 12.
		if (baseClass == com.draterel.config.Collection.class) {
			switch (baseFeatureID) {
				case 9: return 11;
				case 10: return 12;
				case 11: return 13;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text.
		if (eIsProxy()) return super.toString();

		// Only the scalar features and the two string lists are printed; roles, source and element
		// are left out. A string list that was never accessed prints as null.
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
		result.append(", type: ");
		result.append(type);
		result.append(", factoryCollection: ");
		result.append(factoryCollection);
		result.append(')');
		return result.toString();
	}

} //NamedCollectionImpl
