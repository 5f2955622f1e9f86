/*
 * Location data for a factory definition, as listed by Factory.getSource: a source type, path,
 * line, column and comment.
 */
package com.draterel.config;

import org.eclipse.emf.ecore.EObject;

public interface Source extends EObject {

	public abstract String getType();
	
	public abstract void setType(String value);

	public abstract String getPath();
	
	public abstract void setPath(String value);
	
	public abstract int getLine();

	public abstract void setLine(int value);
	
	public abstract int getCol();

	public abstract void setCol(int value);
	
	public abstract String getComment();

	public abstract void setComment(String value);

}
