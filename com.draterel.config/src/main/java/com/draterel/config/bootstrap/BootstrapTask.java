/*
 * Ant task that builds an object from a configuration URL and runs it during a build. Ant calls
 * the setters and addProperty from the task's attributes and nested property elements before
 * execute. execute merges them into token properties, loads a Bootstrapper over the optional
 * codebase, passes the Ant Project and an optional thread pool as services, then runs the created
 * object and releases its resources.
 */
package com.draterel.config.bootstrap;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Property;

public class BootstrapTask extends Task {

	/**
	 * Nested property elements, applied after inherited project properties, so they win on
	 * duplicate names.
	 */
	private List<Property> properties = new ArrayList<Property>();
	private String codebase;
	private String[] profile;
	private boolean inheritAll;
	private String configUrl;
	private int threads;

	public void addProperty(Property property) {
		properties.add(property);
	}
	
	public void setCodebase(String codebase) {
		this.codebase = codebase;
	}
	
	public void setProfile(String profile) {
		// Slash-separated profile path, e.g. "prod/eu" becomes {"prod", "eu"}; it stays null when
		// the attribute is absent.
		this.profile = profile.split("/");
	}
	
	public void setInheritAll(boolean inheritAll) {
		this.inheritAll = inheritAll;
	}
	
	public void setConfigUrl(String configUrl) {
		this.configUrl = configUrl;
	}
	
	public void setThreads(int threads) {
		this.threads = threads;
	}

	@SuppressWarnings("unchecked")
	public void execute() throws BuildException  {
		try{
			Properties props = new Properties();
			if (inheritAll) {
				props.putAll(getProject().getProperties());
			}
			for (Property property: properties) {
				props.setProperty(property.getName(), property.getValue());
			}
			
			// Semicolon separated list of boot class path URL's
			URL[] codebase = null;
			if (this.codebase != null) {
				String[] cbs = this.codebase.split(";");
				codebase = new URL[cbs.length];
				for (int j=0; j<cbs.length; ++j) {
					codebase[j]=new URL(cbs[j]);
				}
			}
			
			if (configUrl==null) {
				throw new BuildException("Invalid command line parameters - missing configuration URL.");
			}
			
			Bootstrapper<Object> factory = codebase==null ? new Bootstrapper<Object>() : new Bootstrapper<Object>(codebase); 
	
			TokenExpander.TokenSource tokens = new TokenExpander.TokenSource() {
				public String getToken(String name) {
					return props.getProperty(name);
				}				
			};
			
			// A pool is made only for a positive thread count; zero, the default, leaves Executor
			// out of services.
			SimpleThreadPool executor = threads>0 ? new SimpleThreadPool(threads) : null;
			Map<Class<?>, Iterable<?>> services = new HashMap<Class<?>, Iterable<?>>();
			if (executor!=null) {
				services.put(Executor.class, Collections.singleton(executor));
			}
			services.put(Project.class, Collections.singletonList(getProject()));			
	
			FactoryClosure<Object> factoryClosure = null;
			try {
				factoryClosure = factory.create(configUrl, tokens, profile, services, null);		
				Object result = factoryClosure.create();		
				// The created object must be Runnable or Callable; a Callable's return value is
				// discarded.
				if (result instanceof Runnable) {
					((Runnable) result).run();
				} else if (result instanceof Callable) {
					((Callable) result).call();
				} else {
					throw new BuildException(result+" is not Runnable or Callable");
				}
			} finally { // Release resources
				// Runs even when create or the run fails, destroying whatever the closure holds
				// and then the pool; a closure that was never created is skipped.
				Destroyable toDestroy = factoryClosure==null ? null : factoryClosure.getDestroyable();
				if (toDestroy!=null) {
					toDestroy.destroy();
				}
				factoryClosure = null;
				if (executor!=null) {
					executor.destroy();
				}
			}
		}catch (BuildException e) {
			// A BuildException passes through unchanged; any other exception, such as a malformed
			// codebase URL, is wrapped in one.
			throw e;
		} catch (Exception e) {
			throw new BuildException(e);			
		} 
	}
	
}
