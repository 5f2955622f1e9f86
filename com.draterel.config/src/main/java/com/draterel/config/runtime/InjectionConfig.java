/*
 * FactoryConfig extended with an injection target, a set of names already injected and the sink
 * that receives destroyables.
 */
package com.draterel.config.runtime;

import java.util.HashSet;
import java.util.Set;

public class InjectionConfig extends FactoryConfig {
	
	/**
	 * Each instance starts with its own empty set unless one is set explicitly.
	 */
	private Set<String> alreadyInjected = new HashSet<>();

	public void setTarget(Object target) {
		this.target = target;
	}

	private Object target;
	private DestroyableSink destroyableSink;
	
	public Object getTarget() {
		return target;
	}

	public Set<String> getAlreadyInjected() {
		return alreadyInjected;
	}

	public void setAlreadyInjected(Set<String> alreadyInjected) {
		this.alreadyInjected = alreadyInjected;
	}
	
	public InjectionConfig() {		
	}
	
	public DestroyableSink getDestroyableSink() {
		return destroyableSink;
	}

	public void setDestroyableSink(DestroyableSink destroyableSink) {
		this.destroyableSink = destroyableSink;
	}

	/**
	 * Copies the seven FactoryConfig settings by reference from the given config and attaches the
	 * sink. The target and the injected-name set are not copied.
	 */
	public InjectionConfig(FactoryConfig factoryConfig, DestroyableSink destroyableSink) {
		setContextUrl(factoryConfig.getContextUrl());
		setClassLoader(factoryConfig.getClassLoader());
		setTokenSource(factoryConfig.getTokenSource());
		setContext(factoryConfig.getContext());
		setProfilePath(factoryConfig.getProfilePath());
		setContextFactory(factoryConfig.getContextFactory());
		setObjectPath(factoryConfig.getObjectPath());
		this.destroyableSink = destroyableSink;
	}

}
