/*
 * Registers the party and config metamodel packages under their namespace URIs. ResourceLoader
 * calls every discovered provider, so documents using these packages can then be resolved.
 */
package com.draterel.config.runtime;

import com.draterel.config.ConfigPackage;
import com.draterel.party.PartyPackage;

import org.eclipse.emf.ecore.EPackage;

/**
 * Registration of meta-model packages.
 *
 */
public class ConfigPackageProvider implements PackageProvider {

	@Override
	public void registerPackages(EPackage.Registry registry) {
		registry.put(PartyPackage.eNS_URI, PartyPackage.eINSTANCE);
		registry.put(ConfigPackage.eNS_URI, ConfigPackage.eINSTANCE);
	}

}
