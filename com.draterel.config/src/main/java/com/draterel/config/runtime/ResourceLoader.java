/*
 * Loads EMF model resources. Each call builds a fresh ResourceSet and maps every file extension to
 * the XMI format. Every PackageProvider that ServiceLoader finds through the given class loader
 * registers its packages in that set's registry before the resource is read. The one-argument
 * overloads use this class's own loader.
 */
package com.draterel.config.runtime;

import java.io.File;
import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class ResourceLoader {
	
	private static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

	public static Resource load(String resourceStr) {
		return load(resourceStr, ResourceLoader.class.getClassLoader());
	}

	public static Resource load(String resourceStr, ClassLoader classLoader) {
		logger.fine("Loading "+resourceStr);
		ResourceSet resourceSet = new ResourceSetImpl();
	    
	    resourceSet.getResourceFactoryRegistry().
	       getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
	    
	    EPackage.Registry registry = resourceSet.getPackageRegistry();
	    // Providers are looked up through the supplied loader, so packages visible only to that
	    // loader are registered too.
	    ServiceLoader<PackageProvider> loader = ServiceLoader.load(PackageProvider.class, classLoader);
	    for (Iterator<PackageProvider> providerIterator = loader.iterator(); providerIterator.hasNext();) {
	    	PackageProvider provider = providerIterator.next();
	    	logger.fine("Package provider "+provider);
	    	provider.registerPackages(registry);
	    }
	    
	    // 	Get the resource
	    File file = new File(resourceStr);
	    // A string naming an existing file becomes an absolute file URI. Anything else, including
	    // a path to a missing file, is parsed as a URI as it stands.
	    URI uri = file.isFile() ? URI.createFileURI(file.getAbsolutePath()) : URI.createURI(resourceStr);
	    // Loads on demand. Since nothing is cached across calls, loading the same URI twice yields
	    // two separate resources.
	    return resourceSet.getResource(uri, true);	
	}

	public static Resource load(URI resourceUri) {
		return load(resourceUri, ResourceLoader.class.getClassLoader());
	}
	
	public static Resource load(URI resourceUri, ClassLoader classLoader) {
		logger.fine("Loading "+resourceUri);
		ResourceSet resourceSet = new ResourceSetImpl();
	    
	    resourceSet.getResourceFactoryRegistry().
	       getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
	    
	    EPackage.Registry registry = resourceSet.getPackageRegistry();
	    ServiceLoader<PackageProvider> loader = ServiceLoader.load(PackageProvider.class, classLoader);
	    for (Iterator<PackageProvider> providerIterator = loader.iterator(); providerIterator.hasNext();) {
	    	PackageProvider provider = providerIterator.next();
	    	logger.fine("Registering package provider "+provider);
	    	provider.registerPackages(registry);
	    }
	    
	    // 	Get the resource
	    return resourceSet.getResource(resourceUri, true);	
	}
	
}
