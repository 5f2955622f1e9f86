package com.draterel.config.impl;

import com.draterel.config.ConfigPackage;
import com.draterel.config.MethodCall;
import com.draterel.config.Named;
import com.draterel.config.Path;
import com.draterel.config.Profile;
import com.draterel.config.PropertySource;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.runtime.InjectionConfig;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Profile</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.draterel.config.impl.ProfileImpl#getProperty <em>Property</em>}</li>
 *   <li>{@link com.draterel.config.impl.ProfileImpl#getProfile <em>Profile</em>}</li>
 *   <li>{@link com.draterel.config.impl.ProfileImpl#getClassPath <em>Class Path</em>}</li>
 *   <li>{@link com.draterel.config.impl.ProfileImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.draterel.config.impl.ProfileImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.draterel.config.impl.ProfileImpl#getOwner <em>Owner</em>}</li>
 * </ul>
 *
 * <!-- end-user-doc -->
 * @generated
 */
public class ProfileImpl extends EObjectImpl implements Profile {
	private static final Logger logger = Logger.getLogger(ProfileImpl.class.getName());
	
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

	protected ProfileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConfigPackage.Literals.PROFILE;
	}

	@Override
	public EList<Named> getProperty() {
		if (property == null) {
			property = new EObjectContainmentEList<Named>(Named.class, this, 0);
		}
		return property;
	}

	@Override
	public EList<Profile> getProfile() {
		if (profile == null) {
			// 5 is the owner feature on the contained profiles
			profile = new EObjectContainmentWithInverseEList<Profile>(Profile.class, this, 1, 5);
		}
		return profile;
	}

	@Override
	public EList<Path> getClassPath() {
		if (classPath == null) {
			classPath = new EObjectContainmentEList<Path>(Path.class, this, 2);
		}
		return classPath;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDescription, description));
	}

	@Override
	public PropertySource getOwner() {
		if (eContainerFeatureID() != 5) return null;
		return (PropertySource)eContainer();
	}

	public NotificationChain basicSetOwner(PropertySource newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwner, 5, msgs);
		return msgs;
	}

	@Override
	public void setOwner(PropertySource newOwner) {
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != 5 && newOwner != null)) {
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 1 is the profile list feature on the owner
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, 1, PropertySource.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newOwner, newOwner));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getProfile()).basicAdd(otherEnd, msgs);
			case 5:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwner((PropertySource)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getProperty()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getProfile()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getClassPath()).basicRemove(otherEnd, msgs);
			case 5:
				return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 5:
				return eInternalContainer().eInverseRemove(this, 1, PropertySource.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getProperty();
			case 1:
				return getProfile();
			case 2:
				return getClassPath();
			case 3:
				return getName();
			case 4:
				return getDescription();
			case 5:
				return getOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getProperty().clear();
				getProperty().addAll((Collection<? extends Named>)newValue);
				return;
			case 1:
				getProfile().clear();
				getProfile().addAll((Collection<? extends Profile>)newValue);
				return;
			case 2:
				getClassPath().clear();
				getClassPath().addAll((Collection<? extends Path>)newValue);
				return;
			case 3:
				setName((String)newValue);
				return;
			case 4:
				setDescription((String)newValue);
				return;
			case 5:
				setOwner((PropertySource)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getProperty().clear();
				return;
			case 1:
				getProfile().clear();
				return;
			case 2:
				getClassPath().clear();
				return;
			case 3:
				setName(NAME_EDEFAULT);
				return;
			case 4:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 5:
				setOwner((PropertySource)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return property != null && !property.isEmpty();
			case 1:
				return profile != null && !profile.isEmpty();
			case 2:
				return classPath != null && !classPath.isEmpty();
			case 3:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 4:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 5:
				return getOwner() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

	static String propertyName(Named property) {
		if (property instanceof MethodCall) {
			MethodCall mc = (MethodCall) property;
			return mc.getName()+"["+mc.getArgument().size()+"]";
		}
		return property.getName();
	}

	@Override
	public void injectProperties(InjectionConfig injectionConfig) throws ConfigurationException {
		Set<String> allInjected = new HashSet<String>(injectionConfig.getAlreadyInjected());
		for (Named property: getProperty()) {
			String propertyName = propertyName(property);
			if (property.isEnabled() && property.isRuntime() && !injectionConfig.getAlreadyInjected().contains(propertyName)) {
				allInjected.add(propertyName);
				logger.fine("Injecting "+propertyName+" from profile "+getName());
				property.inject(injectionConfig);
			}
		}
		
		if (getOwner()!=null) {
			try {
				InjectionConfig oic = (InjectionConfig) injectionConfig.clone();
				oic.setAlreadyInjected(allInjected);
				getOwner().injectProperties(oic);
			} catch (CloneNotSupportedException e) {
				throw new ConfigurationException(e);
			}
		}
	}

} //ProfileImpl
