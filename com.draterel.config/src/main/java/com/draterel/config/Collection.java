package com.draterel.config;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Collection</b></em>'. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> A collection of factories by type. It can be an array
 * or a list. For the list it is convenient to create a factory linked in sequence with the list factory class name as a type, thus adding one definition. By default it is an array. <!-- end-model-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.draterel.config.Collection#getElement <em>Element</em>}</li>
 * <li>{@link com.draterel.config.Collection#getType <em>Type</em>}</li>
 * <li>{@link com.draterel.config.Collection#isFactoryCollection <em>Factory Collection</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.draterel.config.ConfigPackage#getCollection()
 * @model
 * @generated
 */
public interface Collection extends Factory {
	/**
	 * Returns the value of the '<em><b>Element</b></em>' containment reference
	 * list. The list contents are of type
	 * {@link com.draterel.config.Factory}. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Collection members. For set
	 * class name can be used. If the next factory in the sequence is instance of
	 * the Collection, then it is used as a prorotype. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Element</em>' containment reference list.
	 * @see com.draterel.config.ConfigPackage#getCollection_Element()
	 * @model containment="true"
	 * @generated
	 */
	EList<Factory> getElement();

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> If not
	 * specified, then array is created of the first element type. <!--
	 * end-model-doc -->
	 * 
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #setType(String)
	 * @see com.draterel.config.ConfigPackage#getCollection_Type()
	 * @model
	 * @generated
	 */
	String getType();

	/**
	 * Sets the value of the '{@link com.draterel.config.Collection#getType <em>Type</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Type</em>' attribute.
	 * @see #getType()
	 * @generated
	 */
	void setType(String value);

	/**
	 * Returns the value of the '<em><b>Factory Collection</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> If
	 * specified, then it returns a type defined by the factory type. Otherwise,
	 * the returned object is the actual collection as an array or collection
	 * depending on whether the type attibute is specified. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Factory Collection</em>' attribute.
	 * @see #setFactoryCollection(boolean)
	 * @see com.draterel.config.ConfigPackage#getCollection_FactoryCollection()
	 * @model
	 * @generated
	 */
	boolean isFactoryCollection();

	/**
	 * Sets the value of the '{@link com.draterel.config.Collection#isFactoryCollection <em>Factory Collection</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Factory Collection</em>' attribute.
	 * @see #isFactoryCollection()
	 * @generated
	 */
	void setFactoryCollection(boolean value);

} // Collection
