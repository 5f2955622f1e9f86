package com.draterel.config.impl;

import com.draterel.config.ConfigPackage;
import com.draterel.config.Path;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.TokenExpander;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.logging.Logger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Path</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.draterel.config.impl.PathImpl#getPathElement <em>Path Element</em>}</li>
 *   <li>{@link com.draterel.config.impl.PathImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.draterel.config.impl.PathImpl#getBaseUrl <em>Base Url</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PathImpl extends EObjectImpl implements Path {
	
	private static final Logger logger = Logger.getLogger(PathImpl.class.getName());

	/**
	 * The cached value of the '{@link #getPathElement() <em>Path Element</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPathElement()
	 * @generated
	 * @ordered
	 */
	protected EList<String> pathElement;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected EList<Path> path;

	/**
	 * The default value of the '{@link #getBaseUrl() <em>Base Url</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBaseUrl()
	 * @generated
	 * @ordered
	 */
	protected static final String BASE_URL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBaseUrl() <em>Base Url</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBaseUrl()
	 * @generated
	 * @ordered
	 */
	protected String baseUrl = BASE_URL_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PathImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ConfigPackage.Literals.PATH;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getPathElement() {
		if (pathElement == null) {
			pathElement = new EDataTypeUniqueEList<String>(String.class, this, ConfigPackage.PATH__PATH_ELEMENT);
		}
		return pathElement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Path> getPath() {
		if (path == null) {
			path = new EObjectContainmentEList<Path>(Path.class, this, ConfigPackage.PATH__PATH);
		}
		return path;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getBaseUrl() {
		return baseUrl;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBaseUrl(String newBaseUrl) {
		String oldBaseUrl = baseUrl;
		baseUrl = newBaseUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConfigPackage.PATH__BASE_URL, oldBaseUrl, baseUrl));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<URL> getUrls(URL baseURL, TokenExpander.TokenSource tokens) throws ConfigurationException {
		URL theBaseURL = baseURL;
		if (getBaseUrl()!=null && getBaseUrl().trim().length()>0) {
			try {
				theBaseURL = baseURL==null ? new URL(getBaseUrl()) : new URL(baseURL, getBaseUrl());
			} catch (MalformedURLException e) {
				throw new ConfigurationException(e);
			}
		}
		TokenExpander tokenExpander = tokens==null ? null : new TokenExpander(tokens);
		EList<URL> ret = new BasicEList<URL>();
		for (String pe: getPathElement()) {
			try {
				String expanded = tokenExpander==null ? pe : tokenExpander.expand(pe);
				ret.add(theBaseURL==null ? new URL(expanded) : new URL(theBaseURL, expanded));
			} catch (MalformedURLException e) {
				throw new ConfigurationException(e);
			}			
		}
		for (Path child: getPath()) {
			ret.addAll(child.getUrls(theBaseURL, tokens));
		}
		logger.fine("Path URL's: "+ret);
		return ret;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ConfigPackage.PATH__PATH:
				return ((InternalEList<?>)getPath()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConfigPackage.PATH__PATH_ELEMENT:
				return getPathElement();
			case ConfigPackage.PATH__PATH:
				return getPath();
			case ConfigPackage.PATH__BASE_URL:
				return getBaseUrl();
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
			case ConfigPackage.PATH__PATH_ELEMENT:
				getPathElement().clear();
				getPathElement().addAll((Collection<? extends String>)newValue);
				return;
			case ConfigPackage.PATH__PATH:
				getPath().clear();
				getPath().addAll((Collection<? extends Path>)newValue);
				return;
			case ConfigPackage.PATH__BASE_URL:
				setBaseUrl((String)newValue);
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
			case ConfigPackage.PATH__PATH_ELEMENT:
				getPathElement().clear();
				return;
			case ConfigPackage.PATH__PATH:
				getPath().clear();
				return;
			case ConfigPackage.PATH__BASE_URL:
				setBaseUrl(BASE_URL_EDEFAULT);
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
			case ConfigPackage.PATH__PATH_ELEMENT:
				return pathElement != null && !pathElement.isEmpty();
			case ConfigPackage.PATH__PATH:
				return path != null && !path.isEmpty();
			case ConfigPackage.PATH__BASE_URL:
				return BASE_URL_EDEFAULT == null ? baseUrl != null : !BASE_URL_EDEFAULT.equals(baseUrl);
		}
		return super.eIsSet(featureID);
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
		result.append(" (pathElement: ");
		result.append(pathElement);
		result.append(", baseUrl: ");
		result.append(baseUrl);
		result.append(')');
		return result.toString();
	}

} //PathImpl
