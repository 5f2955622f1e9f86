/*
 * Loads the configuration runtime from a boot class path, delegates object creation to it, and
 * offers a command-line entry point. Each instance loads BootstrapFactoryImpl through its own
 * URLClassLoader and forwards create calls to it. main parses options, builds token properties,
 * creates the configured object, runs it and destroys it. start reruns main after failures, and
 * stop tears down what main is running through the static closure and executor fields they share.
 */
package com.draterel.config.bootstrap;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class Bootstrapper<T> implements BootstrapFactory<T> {
	
	private static final Logger logger = Logger.getLogger(Bootstrapper.class.getName());
	
	/**
	 * Set by main while its object runs and reset to null afterwards; stop reads it, so stop has
	 * effect only during that window.
	 */
	private static FactoryClosure<Object> factoryClosure;
	/**
	 * Set by the --threads option in main and destroyed by main's finally block or by stop.
	 */
	private static SimpleThreadPool executor;
	
	private BootstrapFactory<T> factory;
	
	public static final URL[] DEFAULT_BOOT_CLASS_PATH;
	
	static {
		try {
			DEFAULT_BOOT_CLASS_PATH = new URL[] { new URL("https://www.config-vendor.example/products/config/lib/com.draterel.config.jar") };
		} catch (MalformedURLException e) {
			throw new ExceptionInInitializerError(e);
		}
		
	}
	
	public Bootstrapper() throws ConfigurationException {
		this(DEFAULT_BOOT_CLASS_PATH);
	}
	
	@SuppressWarnings("unchecked")
	public Bootstrapper(URL[] bootClassPath) throws ConfigurationException {
		try {
			logger.fine("New bootstrapper, boot class path: ");
			for (URL bootUrl: bootClassPath) {
				logger.fine("\t"+bootUrl);
			}					
			// The implementation class is looked up by name in the boot class path, so only the
			// BootstrapFactory interface is needed at compile time.
			URLClassLoader classLoader = new URLClassLoader(bootClassPath);
			
			Class<?> factoryClass = classLoader.loadClass("com.draterel.config.runtime.BootstrapFactoryImpl");
			factory = (BootstrapFactory<T>) factoryClass.newInstance();
		} catch (ClassNotFoundException e) {
			throw new ConfigurationException(e);
		} catch (InstantiationException e) {
			throw new ConfigurationException(e);
		} catch (IllegalAccessException e) {
			throw new ConfigurationException(e);
		}
	}
	
	@Override
	public FactoryClosure<T> create(final String uri, TokenExpander.TokenSource tokens, String[] profilePath, final Map<Class<?>, Iterable<?>> services, Map<String, ?> bindings) throws ConfigurationException {		
		logger.fine("Creating a new object from "+uri);
		return factory.create(uri, tokens, profilePath, services, bindings);
	}	

	public static void main(String[] args) throws Exception {
		// No arguments, or --help anywhere in the list, prints usage and exits with status 1
		// before any other option is read.
		if (args.length==0) {
			printUsage();
			System.exit(1);
		}
		
		for (String arg: args) {
			if ("--help".equals(arg)) {
				printUsage();
				System.exit(1);
			}
		}
		
		URL[] codebase = null;
		// A one-element array, so the anonymous TokenSource below can read a flag that the option
		// loop assigns after declaration.
		final boolean[] interactive = new boolean[1];
		List<String> propUrls = new ArrayList<String>();
		String[] profile = null;
		String configUrl = null;
		
		// Options that take a value consume the next argument via ++i; the first bare argument is
		// the configuration URL, and a second one exits with status 1.
		for (int i=0; i<args.length; ++i) {
			if ("--codebase".equals(args[i])) {
				String[] cbs = args[++i].split(";");
				codebase = new URL[cbs.length];
				for (int j=0; j<cbs.length; ++j) {
					codebase[j]=new URL(cbs[j]);
				}
			} else if ("--interactive".equals(args[i])) {
				interactive[0] = true;
			} else if ("--properties".equals(args[i])) {
				propUrls.add(args[++i]);
			} else if ("--profile".equals(args[i])) {
				profile = args[++i].split("/");
			} else if ("--threads".equals(args[i])) {
				executor = new SimpleThreadPool(Integer.parseInt(args[++i]));								
			} else if (configUrl==null) {
				configUrl = args[i];
			} else {
				System.err.println("Invalid command line parameters - more than one configuration URL.");
				System.exit(1);				
			}
		}
		
		if (configUrl==null) {
			System.err.println("Invalid command line parameters - missing configuration URL.");
			System.exit(1);				
		}
		
		// System properties act as defaults that getProperty falls back to; loaded files override
		// them, and later files override earlier ones on duplicate keys.
		final Properties properties = new Properties(System.getProperties());
		File f = new File(configUrl);
		// Property locations resolve against this URL, e.g. an existing file conf/app.xml with
		// --properties local.properties reads conf/local.properties.
		URL baseUrl = f.isFile() ? f.toURI().toURL() : new URL(configUrl); 			
		for (String propLocation: propUrls) {
			URL propUrl = new URL(baseUrl, propLocation);
			InputStream propStream = propUrl.openStream();
			try {
				properties.load(propStream);
			} finally {
				propStream.close();
			}
		}
		
		Bootstrapper<Object> factory = codebase==null ? new Bootstrapper<Object>() : new Bootstrapper<Object>(codebase); 
		
		final BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
		
		// Missing tokens are prompted for on standard input only in interactive mode; an answer is
		// stored in properties, so each name is asked once. End of input or an IOException leaves
		// the token null.
		TokenExpander.TokenSource tokens = new TokenExpander.TokenSource() {
			public String getToken(String name) {
				String ret = properties.getProperty(name);
				if (ret==null && interactive[0]) {
					try {
						System.out.print("Enter value for property "+name+": ");
						ret = br.readLine();
						if (ret!=null) {
							properties.setProperty(name, ret);
						}
					} catch (IOException e) {						
						e.printStackTrace();
					}
				}				
				return ret;
			}				
		};
		
		Map<Class<?>, Iterable<?>> services = null;
		if (executor!=null) {
			services = new HashMap<Class<?>, Iterable<?>>();
			services.put(Executor.class, Collections.singletonList(executor));
		}

		try {
			// Kept in the static field so stop can reach it while the object runs.
			factoryClosure = factory.create(configUrl, tokens, profile, services, null);		
			Object result = factoryClosure.create();		
			if (result instanceof Runnable) {
				((Runnable) result).run();
			} else if (result instanceof Callable) {
				((Callable<?>) result).call();
			} else {
				throw new IllegalArgumentException(result+" is not Runnable or Callable");
			}
		} finally { // Release resources
			// Runs on success or failure: destroys the closure's resources, clears the field, then
			// shuts the pool down.
			Destroyable toDestroy = factoryClosure==null ? null : factoryClosure.getDestroyable();
			if (toDestroy!=null) {
				toDestroy.destroy();
			}
			factoryClosure = null;
			if (executor!=null) {
				executor.destroy();
			}
		}
	}
	
	public static void start(String[] args) throws InterruptedException {
		// main returning normally exits with status 0 and an InterruptedException exits with
		// status 1; any other exception is printed and main is retried after 10 seconds, with no
		// limit.
		while (true) {
			try {
				main(args);
				System.exit(0);
			} catch (InterruptedException e) {
				System.exit(1);
			} catch (Exception e) {
				e.printStackTrace();
				Thread.sleep(10000L);
			}
		}
	}
	
	public static void stop(String[] args) throws ConfigurationException {
		// Does nothing unless main is between creating its closure and its finally block; the pool
		// is destroyed only in that case.
		if (factoryClosure != null) {
			Destroyable toDestroy = factoryClosure.getDestroyable();
			if (toDestroy!=null) {
				toDestroy.destroy();
			}
			if (executor!=null) {
				executor.destroy();
			}
		}
	}
	
	private static void printUsage() {
		System.out.println("Usage java [java options] com.draterel.config.bootstrap.Bootstrapper [options] <configuration file url>");
		System.out.println("Options:");
		System.out.println("\t--help Prints help and exits.");
		System.out.println("\t--codebase <url>[;<url>] Semicolon separated list of boot class path URL's.");
		System.out.println("\t--interactive If this option is provided, unresolved\n\t\ttoken substitutions are requested from the user.");
		System.out.println("\t--properties < file> URL to load token substitutions from. \n\t\tLoaded properties are backed by system properties.");
		System.out.println("\t--profile <profile path> Slash-separated profile path.");
		System.out.println("\t--threads <number> Thread pool size.");
	}

}
