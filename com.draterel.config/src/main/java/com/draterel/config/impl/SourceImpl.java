/*
 * An EMF model object holding five attributes: two strings, two integers and a comment string.
 * Each has a notifying setter and is reachable reflectively by feature number 0 to 4 through eGet,
 * eSet, eUnset and eIsSet. Those switches and the setters' notification numbers must use the same
 * numbering.
 */
package com.draterel.config.impl;

import com.draterel.config.ConfigPackage;
import com.draterel.config.Source;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Implementation of '<em><b>Source</b></em>': type, path, line, col, comment.
 */
public class SourceImpl extends EObjectImpl implements Source {

	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected static final String PATH_EDEFAULT = null;

	protected String path = PATH_EDEFAULT;

	protected static final int LINE_EDEFAULT = 0;

	protected int line = LINE_EDEFAULT;

	protected static final int COL_EDEFAULT = 0;

	protected int col = COL_EDEFAULT;

	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	protected SourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConfigPackage.Literals.SOURCE;
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		// Each setter records the old value and notifies only when adapters are listening, so
		// without listeners an assignment costs nothing extra.
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldType, type));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPath, path));
	}

	public int getLine() {
		return line;
	}

	public void setLine(int newLine) {
		int oldLine = line;
		line = newLine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLine, line));
	}

	public int getCol() {
		return col;
	}

	public void setCol(int newCol) {
		int oldCol = col;
		col = newCol;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCol, col));
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldComment, comment));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getType();
			case 1:
				return getPath();
			case 2:
				return getLine();
			case 3:
				return getCol();
			case 4:
				return getComment();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setType((String)newValue);
				return;
			case 1:
				setPath((String)newValue);
				return;
			case 2:
				// The reflective path unboxes, so newValue must be a non-null Integer for line and
				// col.
				setLine((Integer)newValue);
				return;
			case 3:
				setCol((Integer)newValue);
				return;
			case 4:
				setComment((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting restores the EDEFAULT through the normal setter, so listeners see it
				// as a SET notification.
				setType(TYPE_EDEFAULT);
				return;
			case 1:
				setPath(PATH_EDEFAULT);
				return;
			case 2:
				setLine(LINE_EDEFAULT);
				return;
			case 3:
				setCol(COL_EDEFAULT);
				return;
			case 4:
				setComment(COMMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A null default means a string feature counts as set whenever it holds any
				// non-null value, the empty string included.
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case 1:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case 2:
				return line != LINE_EDEFAULT;
			case 3:
				return col != COL_EDEFAULT;
			case 4:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the base description, because its attribute fields are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", path: ");
		result.append(path);
		result.append(", line: ");
		result.append(line);
		result.append(", col: ");
		result.append(col);
		result.append(", comment: ");
		result.append(comment);
		result.append(')');
		return result.toString();
	}

} //SourceImpl
