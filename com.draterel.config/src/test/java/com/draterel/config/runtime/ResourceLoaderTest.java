/*
 * Builds a config model in code, with a source, a constructor, a collection, a factory map with
 * one entry, and a reference. It saves the model with plain EMF XMI, loads it back through
 * ResourceLoader, and requires EcoreUtil.equals to find the two trees equal. It also checks that
 * ConfigPackageProvider is registered as a PackageProvider service.
 */
package com.draterel.config.runtime;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.draterel.config.Collection;
import com.draterel.config.ConfigFactory;
import com.draterel.config.Constructor;
import com.draterel.config.Map;
import com.draterel.config.MapEntry;
import com.draterel.config.ObjectDefinition;
import com.draterel.config.Reference;
import com.draterel.config.Source;

import java.io.File;
import java.util.ServiceLoader;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ResourceLoaderTest {

	@Test
	public void modelBuiltInCodeLoadsBackEqual(@TempDir File dir) throws Exception {
		ConfigFactory f = ConfigFactory.eINSTANCE;
		ObjectDefinition root = f.createObjectDefinition();
		root.setType("java.util.ArrayList");
		Source source = f.createSource();
		source.setPath("root.config");
		source.setLine(3);
		// EcoreUtil.equals also compares the origin path and line, so these must survive the round
		// trip.
		root.getSource().add(source);
		Constructor constructor = f.createConstructor();
		root.setConstructor(constructor);
		Collection collection = f.createCollection();
		collection.getElement().add(value(f, "element"));
		Map map = f.createMap();
		map.setFactoryMap(true);
		MapEntry entry = f.createMapEntry();
		entry.setKey(value(f, "key"));
		entry.setValue(value(f, "value"));
		map.getEntry().add(entry);
		Reference reference = f.createReference();
		// The reference targets the collection that is also the first constructor argument.
		// Equality then requires the loaded reference to point at the loaded collection.
		reference.setRef(collection);
		constructor.getArgument().add(collection);
		constructor.getArgument().add(map);
		constructor.getArgument().add(reference);

		// Saving uses the stock XMI factory, so only the loading goes through ResourceLoader.
		Resource saved = new XMIResourceFactoryImpl().createResource(URI.createFileURI(new File(dir, "model.config").getAbsolutePath()));
		saved.getContents().add(root);
		saved.save(null);

		EObject loaded = ResourceLoader.load(new File(dir, "model.config").getPath()).getContents().get(0);
		assertTrue(EcoreUtil.equals(root, loaded));
		// Matches on the provider type, which ServiceLoader's stream gives without creating the
		// provider.
		assertTrue(ServiceLoader.load(PackageProvider.class).stream().anyMatch(p -> p.type() == ConfigPackageProvider.class));
	}

	/**
	 * A definition that holds only a literal value, used for the element, the key and the value.
	 */
	private static ObjectDefinition value(ConfigFactory f, String value) {
		ObjectDefinition definition = f.createObjectDefinition();
		definition.setValue(value);
		return definition;
	}

}
