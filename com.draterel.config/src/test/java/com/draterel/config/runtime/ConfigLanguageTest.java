/*
 * Builds objects from bean.config and kinds.config through BootstrapFactoryImpl and checks
 * constructor arguments, every property kind, profile choice, handed-over factory closures, null,
 * ref and script values, component setup, destruction order, error messages, and injected services
 * and bindings. Every closure gets a token lookup that maps root to top. Bean and Part record what
 * the factory did to them. DESTROYED is static state shared by all tests, and only the destroy
 * test clears it.
 */
package com.draterel.config.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

import com.draterel.config.ConfigFactory;
import com.draterel.config.NamedObjectDefinition;
import com.draterel.config.Path;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.Destroyable;
import com.draterel.config.bootstrap.FactoryClosure;

/**
 * The config language through BootstrapFactoryImpl on the XMI files in src/test/resources/language.
 */
public class ConfigLanguageTest {

	/** What Bean.destroy() saw, in order. */
	static final List<Object> DESTROYED = new ArrayList<Object>();

	/** A bean with a setter for each property bean.config sets; destroying it records it. */
	public static class Bean implements Destroyable {
		public final String name;
		/**
		 * The fields are typed Object while the setters fix the accepted types; tests cast when
		 * they need more.
		 */
		public Object child, items, table, peer, script, part, label, other;
		public int size;
		/**
		 * Records, in call order, which use overload the factory picked; the first test expects
		 * Number and then Serializable.
		 */
		public final List<String> calls = new ArrayList<String>();

		public Bean(String name) { this.name = name; }
		public void setChild(Bean child) { this.child = child; }
		public void setItems(List<?> items) { this.items = items; }
		public void setTable(Map<?, ?> table) { this.table = table; }
		public void setPeer(Object peer) { this.peer = peer; }
		public void setScript(Object script) { this.script = script; }
		public void setPart(Part part) { this.part = part; }
		public void setLabel(String label) { this.label = label; }
		public void setOther(String other) { this.other = other; }
		public void use(Number n) { calls.add("Number"); }
		public void use(Serializable s) { calls.add("Serializable"); }
		/**
		 * Takes a primitive int. The facade profile expects 12, and badInt expects a failure that
		 * names resize.
		 */
		public void resize(int size) { this.size = size; }
		/**
		 * Appends to the shared static list, so a test that reads it must clear it first.
		 */
		public void destroy() { DESTROYED.add(this); }
	}

	/** A component that keeps what its context gave it. */
	public static class Part implements Component<EObject> {
		public EObject definition;
		public Object parent, service, byId, executor;

		/**
		 * The factory calls this with the context for this part's definition. Each result is
		 * stored so tests can compare identities: the owning Bean, the Bean found by class, the
		 * object with id kid, and any Executor service.
		 */
		public void init(ConfigurationContext<EObject> context) {
			definition = context.getDefinition();
			parent = context.findParent(Bean.class);
			service = context.lookup(Bean.class);
			byId = context.lookup("kid");
			executor = context.lookup(Executor.class);
		}
	}

	/**
	 * Resolves the config against the working directory, so tests must run from the module
	 * directory. Most callers pass null services and bindings, and profile names the active
	 * profiles.
	 */
	private static FactoryClosure<Object> closure(String config, Map<Class<?>, Iterable<?>> services, Map<String, ?> bindings, String... profile) throws ConfigurationException {
		String path = new File("src/test/resources/language/" + config).getPath();
		return new BootstrapFactoryImpl<Object>().create(path, Map.of("root", "top")::get, profile, services, bindings);
	}

	private static Bean bean(String... profile) throws ConfigurationException {
		return (Bean) closure("bean.config", null, null, profile).create();
	}

	/**
	 * Returns the message of the ConfigurationException that create must throw. Callers compare it
	 * exactly, so the wording matters.
	 */
	private static String failure(Map<Class<?>, Iterable<?>> services, String profile) {
		return assertThrows(ConfigurationException.class, () -> closure("bean.config", services, null, profile).create()).getMessage();
	}

	@Test
	public void objectDefinitionTakesValueConstructorAndEveryPropertyKind() throws ConfigurationException {
		Bean b = bean();
		assertEquals("top", b.name);
		assertEquals("kid", ((Bean) b.child).name);
		assertEquals("child of 1", ((Bean) b.child).other);
		// The elements keep their types: a string and an integer.
		assertEquals(List.of("x", 2), b.items);
		assertEquals(Map.of("k", 1), b.table);
		// The same instance as child, not a copy.
		assertSame(b.child, b.peer);
		assertEquals("scripted", b.script);
		assertEquals(List.of("Number", "Serializable"), b.calls);
	}

	@Test
	public void classPathWithoutBaseUrlExpandsTokens() throws ConfigurationException {
		// The Path is built in code with a token in its element; with a null base URL the token is
		// still expanded, giving top.
		Path path = ConfigFactory.eINSTANCE.createPath();
		path.getPathElement().add("file:/opt/${root}.jar");
		assertEquals("[file:/opt/top.jar]", path.getUrls(null, Map.of("root", "top")::get).toString());
	}

	@Test
	public void profilePathPicksDeepestProfileThenItsOwners() throws ConfigurationException {
		// With profiles a and b, label comes from b and other from a. With an unknown profile x,
		// both keep the root value.
		Bean b = bean("a", "b");
		assertEquals("b", b.label);
		assertEquals("a", b.other);
		b = bean("x");
		assertEquals("root", b.label);
		assertEquals("root", b.other);
	}

	@Test
	public void factoryCollectionAndMapHandOverClosures() throws ConfigurationException {
		// The root of kinds.config is a list: element 0 is a list that holds a factory closure,
		// element 1 a map whose k entry is one, then null, a Bean named made, and 42.
		List<?> root = (List<?>) closure("kinds.config", null, null).create();
		FactoryClosure<?> element = (FactoryClosure<?>) ((List<?>) root.get(0)).get(0);
		FactoryClosure<?> value = (FactoryClosure<?>) ((Map<?, ?>) root.get(1)).get("k");
		Bean made = (Bean) element.create();
		assertEquals("made", made.name);
		// Each create on a handed-over closure builds a new instance.
		assertNotSame(made, element.create());
		Bean mapped = (Bean) value.create();
		assertEquals("mapped", mapped.name);
		assertNotSame(mapped, value.create());
	}

	@Test
	public void nullReferenceByRefAndScript() throws ConfigurationException {
		List<?> root = (List<?>) closure("kinds.config", null, null).create();
		assertNull(root.get(2));
		assertEquals("made", ((Bean) root.get(3)).name);
		assertEquals(42, root.get(4));
	}

	@Test
	public void componentGetsDefinitionOwnerAndExposedObjects() throws ConfigurationException {
		Bean b = bean();
		Part p = (Part) b.part;
		assertEquals("part", ((NamedObjectDefinition) p.definition).getName());
		assertSame(b, p.parent);
		assertSame(b.child, p.service);
		assertSame(b.child, p.byId);
	}

	@Test
	public void destroyReachesEveryDestroyableLastCreatedFirstOnce() throws ConfigurationException {
		// DESTROYED is shared and static, so it is cleared before counting.
		DESTROYED.clear();
		FactoryClosure<Object> c = closure("bean.config", null, null);
		Bean first = (Bean) c.create();
		Bean second = (Bean) c.create();
		// The second call checks that each Destroyable is recorded only once. The expected order
		// is the latest creation first, and within each creation the outer bean before its child.
		c.getDestroyable().destroy();
		c.getDestroyable().destroy();
		assertEquals(List.of(second, second.child, first, first.child), DESTROYED);
	}

	@Test
	public void missingSetterAndUnfitConstructorNameTheClass() {
		// Error messages name the missing setter or the constructor arity together with the class.
		assertEquals("No setter setMissing in class " + Bean.class.getName(), failure(null, "noSetter"));
		assertEquals("Could not find appropriate constructor with 1 parameters in class java.util.ArrayList", failure(null, "badCtor"));
	}

	@Test
	public void servicesAndBindingsReachConfiguredObjects() throws ConfigurationException {
		// Runs each task on the calling thread; only its identity is checked.
		Executor executor = Runnable::run;
		Object outer = new Object();
		// In the facade profile, the Executor service reaches the part, the outer binding becomes
		// peer, and size is set to 12.
		Bean b = (Bean) closure("bean.config", Map.of(Executor.class, List.of(executor)), Map.of("outer", outer), "facade").create();
		assertSame(executor, ((Part) b.part).executor);
		assertSame(outer, b.peer);
		assertEquals(12, b.size);
	}

	@Test
	public void unresolvedReferenceAndUnconvertibleArgumentFail() {
		Map<Class<?>, Iterable<?>> services = Collections.emptyMap();
		assertEquals("Unresolved reference: nowhere", failure(services, "lost"));
		assertEquals("Could not find appropriate method resize with 1 parameters in class " + Bean.class.getName(), failure(services, "badInt"));
	}
}
