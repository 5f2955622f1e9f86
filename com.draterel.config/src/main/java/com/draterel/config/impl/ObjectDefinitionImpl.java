/*
 * An EMF model object describing how to build one object, paired with a factory closure that
 * builds it on demand. The notifying setters, the lazily created containment lists and the
 * reflective eGet, eSet, eUnset and eIsSet switches all use the same feature numbers, so those
 * numbers must stay in step across every method and with the list constructors. Calling create
 * hands back a closure, and each call to the closure's create runs these steps in order: build a
 * class loader, expand the value, load the type, and convert the value or construct through
 * construct and choose. It then injects the profile-selected properties, initializes a Component,
 * runs the config script, binds the result through expose and registers it for destruction. The
 * nested definitions built for constructor arguments share the closure's destroyableSink, and so
 * does the InjectionConfig.
 */
package com.draterel.config.impl;

import com.draterel.config.ConfigPackage;
import com.draterel.config.Constructor;
import com.draterel.config.Factory;
import com.draterel.config.Named;
import com.draterel.config.ObjectDefinition;
import com.draterel.config.Path;
import com.draterel.config.Profile;
import com.draterel.config.PropertySource;
import com.draterel.config.Source;
import com.draterel.config.bootstrap.ConfigurationException;
import com.draterel.config.bootstrap.FactoryClosure;
import com.draterel.config.bootstrap.TokenExpander;
import com.draterel.config.runtime.Component;
import com.draterel.config.runtime.ConfigurationContext;
import com.draterel.config.runtime.DestroyableSink;
import com.draterel.config.runtime.FactoryClosureBase;
import com.draterel.config.runtime.FactoryConfig;
import com.draterel.config.runtime.InjectionConfig;
import com.draterel.convert.ConvertingService;
import com.draterel.convert.DuckConverterFactory;
import com.draterel.party.Role;
import com.draterel.util.Context;
import com.draterel.util.MutableContext;

import java.io.File;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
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
 * An implementation of the model object '<em><b>Object Definition</b></em>': the Factory
 * features (0-8), the PropertySource features (9-11), then constructor (12), value (13) and
 * type (14).
 */
public class ObjectDefinitionImpl extends EObjectImpl implements ObjectDefinition {
	/**
	 * Used only at fine level: once when a closure is built and once for each property visited
	 * during injection.
	 */
	private static final Logger logger = Logger.getLogger(ObjectDefinitionImpl.class.getName());

	protected EList<Role> roles;

	/**
	 * This default is restored by eUnset, and eIsSet compares against it; because it is null,
	 * description counts as set whenever it is non-null.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String CONFIG_SCRIPT_EDEFAULT = null;

	protected String configScript = CONFIG_SCRIPT_EDEFAULT;

	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected EList<Source> source;

	/**
	 * Definitions start enabled, so eIsSet reports this feature as set only once it has been
	 * switched to false.
	 */
	protected static final boolean ENABLED_EDEFAULT = true;

	protected boolean enabled = ENABLED_EDEFAULT;

	/**
	 * Class names under which expose binds the built instance; kept in a unique string list
	 * created on first access.
	 */
	protected EList<String> service;

	protected EList<String> supportedExecutionEnvironments;

	protected static final String HOME_PAGE_EDEFAULT = null;

	protected String homePage = HOME_PAGE_EDEFAULT;

	protected EList<Named> property;

	protected EList<Profile> profile;

	protected EList<Path> classPath;

	/**
	 * Single containment reference (feature 12); it is changed only through setConstructor or
	 * basicSetConstructor so that the child's container link stays consistent.
	 */
	protected Constructor constructor;

	protected static final String VALUE_EDEFAULT = null;

	/**
	 * Literal text that is token-expanded and then either returned as is (no type) or converted to
	 * the loaded type.
	 */
	protected String value = VALUE_EDEFAULT;

	protected static final String TYPE_EDEFAULT = null;

	/**
	 * Class name loaded through the closure's class loader; when null, no class is loaded and the
	 * built object is the expanded value itself, which may be null.
	 */
	protected String type = TYPE_EDEFAULT;

	protected ObjectDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConfigPackage.Literals.OBJECT_DEFINITION;
	}

	public EList<Role> getRoles() {
		if (roles == null) {
			// Feature 0; the 6 is the feature number of the opposite reference on Role, so adding
			// a role also sets the role's back link, and eInverseAdd case 0 receives the other
			// side of that handshake.
			roles = new EObjectContainmentWithInverseEList<Role>(Role.class, this, 0, 6);
		}
		return roles;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		// Each setter keeps the old value first so the SET notification carries both values; no
		// notification object is built unless adapters are listening.
		String oldDescription = description;
		description = newDescription;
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
			// Plain containment without an opposite; a Source moved elsewhere is detached through
			// eInverseRemove case 4.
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

	public EList<Named> getProperty() {
		if (property == null) {
			property = new EObjectContainmentEList<Named>(Named.class, this, 9);
		}
		return property;
	}

	public EList<Profile> getProfile() {
		if (profile == null) {
			// Feature 10 with opposite feature 5 on Profile; the profiles form the tree that
			// matchProfile walks.
			profile = new EObjectContainmentWithInverseEList<Profile>(Profile.class, this, 10, 5);
		}
		return profile;
	}

	public EList<Path> getClassPath() {
		if (classPath == null) {
			classPath = new EObjectContainmentEList<Path>(Path.class, this, 11);
		}
		return classPath;
	}

	public Constructor getConstructor() {
		return constructor;
	}

	public NotificationChain basicSetConstructor(Constructor newConstructor, NotificationChain msgs) {
		// Swaps the field without touching the constructor's side of the link; the notification is
		// appended to msgs, or becomes the chain when msgs is null, and the caller must dispatch
		// it.
		Constructor oldConstructor = constructor;
		constructor = newConstructor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldConstructor, newConstructor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConstructor(Constructor newConstructor) {
		// Compared by identity; setting the same object skips the inverse calls and only sends a
		// SET notification whose old and new values are equal.
		if (newConstructor != constructor) {
			NotificationChain msgs = null;
			if (constructor != null)
				msgs = ((InternalEObject)constructor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newConstructor != null)
				msgs = ((InternalEObject)newConstructor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetConstructor(newConstructor, msgs);
			// Every notification gathered from the remove, the add and the field change goes out
			// together, after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newConstructor, newConstructor));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldValue, value));
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldType, type));
	}

	public FactoryClosure<Object> create(FactoryConfig factoryConfig) throws ConfigurationException {
		// The static overload takes any ObjectDefinition, so the same building logic is not tied
		// to this implementation class.
		return create(this, factoryConfig);
	}

	/**
	 * Closure of an object definition, named or not: on each create it loads the type, makes the
	 * instance from the value or a constructor, injects the properties of the matching profile,
	 * initializes a Component, runs the config script, exposes the instance and registers it
	 * for destruction.
	 */
	static FactoryClosure<Object> create(final ObjectDefinition def, final FactoryConfig factoryConfig) throws ConfigurationException {
		logger.fine("Creating a new object definition of type "+def.getType());
		return new FactoryClosureBase<Object>() {
			@Override
			public Object create(Object... args) throws ConfigurationException {
				// The configured loader wins; without one, the loader that loaded this class is
				// used.
				ClassLoader cl = factoryConfig.getClassLoader();
				if (cl == null) {
					cl = ObjectDefinitionImpl.class.getClassLoader();
				}
				// A child URLClassLoader is built only when class path entries exist. A new one is
				// made on every create call, and parent-first delegation means the parent's
				// classes take precedence.
				if (!def.getClassPath().isEmpty()) {
					URL base = factoryConfig.getContextUrl();
					try {
						// Relative class path entries resolve against the context URL, or else
						// against the URI of the resource holding the definition; when both are
						// absent, base stays null.
						if (base == null && def.eResource() != null) {
							base = new URL(def.eResource().getURI().toString());
						}
					} catch (MalformedURLException e) {
						throw new ConfigurationException(e);
					}
					List<URL> urls = new ArrayList<URL>();
					for (Path path: def.getClassPath()) {
						urls.addAll(path.getUrls(base, factoryConfig.getTokenSource()));
					}
					cl = new URLClassLoader(urls.toArray(new URL[urls.size()]), cl);
				}
				String value = def.getValue();
				// Tokens are expanded only when a token source is configured; otherwise the value
				// is used verbatim.
				if (value != null && factoryConfig.getTokenSource() != null) {
					value = new TokenExpander(factoryConfig.getTokenSource()).expand(value);
				}
				Object instance = value;
				if (def.getType() != null) {
					Class<?> type;
					try {
						type = cl.loadClass(def.getType());
					} catch (ClassNotFoundException e) {
						throw new ConfigurationException(e);
					}
					if (value != null) {
						instance = ConvertingService.convert(value, type);
						// A null conversion result is taken to mean the value cannot become this
						// type, and it stops creation with a message naming both.
						if (instance == null) {
							throw new ConfigurationException("Cannot convert '"+value+"' to "+type.getName());
						}
					} else {
						// Arguments passed by the caller take precedence; the definition's
						// constructor is consulted only when none are passed. Disabled arguments
						// are skipped, so two of three arguments enabled yields a two-argument
						// lookup.
						if (args.length == 0 && def.getConstructor() != null) {
							List<Object> cArgs = new ArrayList<Object>();
							for (Factory argument: def.getConstructor().getArgument()) {
								if (argument.isEnabled()) {
									FactoryClosure<Object> afr = argument.create(factoryConfig);
									cArgs.add(afr.create());
									// Each argument object's own destroyable goes into this
									// closure's sink, so it is torn down along with the instance.
									destroyableSink.addDestroyable(afr.getDestroyable());
								}
							}
							args = cArgs.toArray();
						}
						// With an empty args array, choose picks a zero-parameter public
						// constructor.
						instance = construct(type, args);
					}
				}
				// The injection config shares this closure's sink and class loader, so injected
				// objects are registered and resolved in the same way as the instance.
				InjectionConfig injectionConfig = new InjectionConfig(factoryConfig, destroyableSink);
				injectionConfig.setClassLoader(cl);
				injectionConfig.addToObjectPath(instance);
				injectionConfig.setTarget(instance);
				// Properties come from the deepest profile matched along the configured profile
				// path; for example, path {"a","b"} with profile "a" lacking a child "b" uses "a".
				matchProfile(def, factoryConfig.getProfilePath(), 0).injectProperties(injectionConfig);
				// A Component is initialized only after its properties are injected, so init can
				// rely on them.
				if (instance instanceof Component) {
					@SuppressWarnings("unchecked")
					Component<ObjectDefinition> comp = (Component<ObjectDefinition>) instance;
					@SuppressWarnings("unchecked")
					ConfigurationContext<ObjectDefinition> context = (ConfigurationContext<ObjectDefinition>) factoryConfig.getContextFactory().createContext(def, comp, injectionConfig, destroyableSink);
					comp.init(context);
				}
				// A null or whitespace-only script is skipped.
				if (def.getConfigScript() != null && def.getConfigScript().trim().length() > 0) {
					ScriptEvaluator se = new ScriptEvaluator();
					// The parameters are declared with the runtime classes of the arguments, so
					// the script can call the instance's own methods without casts.
					se.setParameters(new String[] { "instance", "definition", "config" }, new Class[] { instance.getClass(), def.getClass(), factoryConfig.getClass() });
					// The script compiles against the same loader as the instance, which makes the
					// extra class path entries visible to it.
					se.setParentClassLoader(cl);
					se.setThrownExceptions(new Class[] { ConfigurationException.class });
					try {
						se.cook(def.getConfigScript());
						se.evaluate(new Object[] { instance, def, factoryConfig });
					} catch (Exception e) {
						// Any failure while compiling or evaluating the script is wrapped in a
						// ConfigurationException, including a ConfigurationException thrown by the
						// script itself.
						throw new ConfigurationException(e);
					}
				}
				// Binding happens after the script runs, so lookups only ever see a fully
				// configured instance.
				expose(def, instance, factoryConfig.getContext(), cl, destroyableSink);
				toDestroy(instance);
				return instance;
			}
		};
	}

	/**
	 * Instantiates type with the public constructor that choose picks for args.
	 */
	public static Object construct(Class<?> type, Object[] args) throws ConfigurationException {
		// Filled in by choose, either with the arguments copied unchanged or with their converted
		// forms.
		Object[] callArgs = new Object[args.length];
		java.lang.reflect.Constructor<?> constructor = choose(Arrays.asList(type.getConstructors()), args, callArgs);
		if (constructor == null) {
			throw new ConfigurationException("Could not find appropriate constructor with "+args.length+" parameters in class "+type.getName());
		}
		try {
			// An exception thrown inside the constructor arrives as InvocationTargetException and
			// is wrapped like the other reflection failures.
			return constructor.newInstance(callArgs);
		} catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
			throw new ConfigurationException(e);
		}
	}

	/**
	 * Picks, among the candidates of args' arity, the one that takes args as they are with the
	 * lowest summed class affinity, else the first that takes them after conversion. The
	 * arguments to pass are left in callArgs.
	 * @return The chosen candidate, or null when none fits.
	 */
	static <E extends Executable> E choose(Iterable<E> candidates, Object[] args, Object[] callArgs) {
		E best = null;
		// Only meaningful once best is set; the -1 is never compared before that.
		int bestAffinity = -1;
		int i;
		// The first pass accepts a candidate only if every argument is null or already an instance
		// of its parameter type; for example, args {null, 5} fit (String, Integer) with i reaching
		// 2.
		for (E candidate: candidates) {
			Class<?>[] parameterTypes = candidate.getParameterTypes();
			if (parameterTypes.length != args.length) {
				continue;
			}
			int affinity = 0;
			for (i = 0; i < args.length && (args[i] == null || parameterTypes[i].isInstance(args[i])); ++i) {
				if (args[i] != null) {
					// Null arguments add nothing; lower totals mean a closer fit.
					affinity += DuckConverterFactory.classAffinity(args[i].getClass(), parameterTypes[i]);
				}
			}
			// The strict comparison keeps the earlier candidate on a tie, so iteration order
			// breaks ties.
			if (i == args.length && (best == null || bestAffinity > affinity)) {
				best = candidate;
				bestAffinity = affinity;
			}
		}
		if (best != null) {
			System.arraycopy(args, 0, callArgs, 0, args.length);
			return best;
		}
		// The candidates are iterated a second time, so the Iterable must be re-iterable. This
		// pass returns the first candidate, in order, for which every argument either fits or
		// converts to a non-null value.
		for (E candidate: candidates) {
			Class<?>[] parameterTypes = candidate.getParameterTypes();
			if (parameterTypes.length != args.length) {
				continue;
			}
			for (i = 0; i < args.length; ++i) {
				callArgs[i] = args[i] == null || parameterTypes[i].isInstance(args[i]) ? args[i] : ConvertingService.convert(args[i], parameterTypes[i]);
				// A conversion result of null for a non-null argument rejects the candidate; the
				// next candidate rewrites callArgs from index 0.
				if (callArgs[i] == null && args[i] != null) {
					break;
				}
			}
			if (i == args.length) {
				return candidate;
			}
		}
		return null;
	}

	/**
	 * The deepest profile down the profile path whose names match, or source itself.
	 */
	public static PropertySource matchProfile(PropertySource source, String[] profilePath, int i) {
		// A null or exhausted path returns the current source, so a definition without profiles
		// uses its own properties.
		if (profilePath != null && i < profilePath.length) {
			for (Profile candidate: source.getProfile()) {
				// At each level the first profile with the matching name is followed, and later
				// profiles with the same name are never reached.
				if (profilePath[i].equals(candidate.getName())) {
					return matchProfile(candidate, profilePath, i+1);
				}
			}
		}
		return source;
	}

	/**
	 * Binds object under the factory's id and under each class named in its service list, where
	 * the context takes bindings.
	 */
	public static void expose(Factory factory, Object object, Context context, ClassLoader classLoader, DestroyableSink destroyableSink) throws ConfigurationException {
		// Contexts that are not a MutableContext receive no bindings at all.
		if (context instanceof MutableContext) {
			MutableContext mutableContext = (MutableContext) context;
			// A blank id is not bound; the service bindings below still apply.
			if (factory.getId() != null && factory.getId().trim().length() > 0) {
				mutableContext.bind(factory.getId(), object);
			}
			for (String serviceClass: factory.getService()) {
				try {
					// Services are bound in list order, so a class that cannot be loaded stops the
					// loop after the earlier bindings have already been made.
					mutableContext.bind(classLoader.loadClass(serviceClass), object);
				} catch (ClassNotFoundException e) {
					throw new ConfigurationException(e);
				}
			}
		}
	}

	public void injectProperties(InjectionConfig injectionConfig) throws ConfigurationException {
		injectProperties(this, injectionConfig);
	}

	/**
	 * Injects the enabled runtime properties of source not injected yet.
	 */
	static void injectProperties(PropertySource source, InjectionConfig injectionConfig) throws ConfigurationException {
		for (Named p: source.getProperty()) {
			// The name is taken from ProfileImpl.propertyName and logged even for properties that
			// are then skipped.
			String propertyName = ProfileImpl.propertyName(p);
			logger.fine("Injecting property "+propertyName);
			// Properties already recorded in the injection config's already-injected set are
			// skipped, so a property injected earlier is not overwritten by a later one with the
			// same name.
			if (p.isEnabled() && p.isRuntime() && !injectionConfig.getAlreadyInjected().contains(propertyName)) {
				p.inject(injectionConfig);
			}
		}
	}

	public void compile(EList<String> profilePath, TokenExpander.TokenSource tokens, ClassLoader classLoader, File dir, String targetPackage, String targetClass) throws ConfigurationException {
		throw new UnsupportedOperationException();
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only features 0 and 10 have opposites; basicAdd adds the element without calling back to
		// the other end, which avoids a loop.
		switch (featureID) {
			case 0:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRoles()).basicAdd(otherEnd, msgs);
			case 10:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getProfile()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Every containment feature appears here; feature 12 clears the reference through
		// basicSetConstructor so that the inverse is not called again.
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getRoles()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getSource()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList<?>)getProperty()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getProfile()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>)getClassPath()).basicRemove(otherEnd, msgs);
			case 12:
				return basicSetConstructor(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature 5 comes back boxed as a Boolean.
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
				return getProperty();
			case 10:
				return getProfile();
			case 11:
				return getClassPath();
			case 12:
				return getConstructor();
			case 13:
				return getValue();
			case 14:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// List features are replaced wholesale, clearing and then adding all, so newValue must be
		// a Collection of the element type.
		switch (featureID) {
			case 0:
				getRoles().clear();
				getRoles().addAll((Collection<? extends Role>)newValue);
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
				getSource().addAll((Collection<? extends Source>)newValue);
				return;
			case 5:
				setEnabled((Boolean)newValue);
				return;
			case 6:
				getService().clear();
				getService().addAll((Collection<? extends String>)newValue);
				return;
			case 7:
				getSupportedExecutionEnvironments().clear();
				getSupportedExecutionEnvironments().addAll((Collection<? extends String>)newValue);
				return;
			case 8:
				setHomePage((String)newValue);
				return;
			case 9:
				getProperty().clear();
				getProperty().addAll((Collection<? extends Named>)newValue);
				return;
			case 10:
				getProfile().clear();
				getProfile().addAll((Collection<? extends Profile>)newValue);
				return;
			case 11:
				getClassPath().clear();
				getClassPath().addAll((Collection<? extends Path>)newValue);
				return;
			case 12:
				setConstructor((Constructor)newValue);
				return;
			case 13:
				setValue((String)newValue);
				return;
			case 14:
				setType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Lists are emptied and single values return to their EDEFAULT; feature 12 goes through
		// setConstructor, so the old constructor is detached properly.
		switch (featureID) {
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
				getProperty().clear();
				return;
			case 10:
				getProfile().clear();
				return;
			case 11:
				getClassPath().clear();
				return;
			case 12:
				setConstructor((Constructor)null);
				return;
			case 13:
				setValue(VALUE_EDEFAULT);
				return;
			case 14:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// An empty list and a list that was never created both count as unset.
				return roles != null && !roles.isEmpty();
			case 1:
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
				return property != null && !property.isEmpty();
			case 10:
				return profile != null && !profile.isEmpty();
			case 11:
				return classPath != null && !classPath.isEmpty();
			case 12:
				return constructor != null;
			case 13:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 14:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's features 9 to 11 onto PropertySource's 0 to 2; for example, profile
		// (10) becomes 1. This must stay the mirror of eDerivedStructuralFeatureID.
		if (baseClass == PropertySource.class) {
			switch (derivedFeatureID) {
				case 9: return 0;
				case 10: return 1;
				case 11: return 2;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The reverse mapping: PropertySource's 0 to 2 become 9 to 11, and any other number gives
		// -1.
		if (baseClass == PropertySource.class) {
			switch (baseFeatureID) {
				case 0: return 9;
				case 1: return 10;
				case 2: return 11;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy is printed only through the base class, without attribute values.
		if (eIsProxy()) return super.toString();

		// Only attributes are printed; containment features are left out. The string lists print
		// as null until they are first accessed.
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
		result.append(", value: ");
		result.append(value);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //ObjectDefinitionImpl
