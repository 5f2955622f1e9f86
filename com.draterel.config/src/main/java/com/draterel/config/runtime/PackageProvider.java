/*
 * Service interface through which ResourceLoader registers metamodel packages before loading.
 */
package com.draterel.config.runtime;

import org.eclipse.emf.ecore.EPackage;

public interface PackageProvider {
	
	void registerPackages(EPackage.Registry registry);

}
