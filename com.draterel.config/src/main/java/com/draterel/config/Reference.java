package com.draterel.config;

/**
 * Reference to a known object given its id or object reference
 */
public interface Reference extends Factory {
	
	
	public String getRefId();
	
	public void setRefId(String refId);
	
	
	public abstract Factory getRef();

	public abstract void setRef(Factory value);
}
