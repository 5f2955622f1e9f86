/*
 * Describes an object factory by type name, an optional Constructor and a string value, plus the
 * properties, profiles and class path entries it injects.
 */
package com.draterel.config;

public interface ObjectDefinition extends Factory, PropertySource {
	
	public abstract Constructor getConstructor();
	
	public abstract void setConstructor(Constructor value);

	public abstract String getValue();
	
	public abstract void setValue(String tvalue);
	
	public abstract String getType();
	
	public abstract void setType(String value);

}
