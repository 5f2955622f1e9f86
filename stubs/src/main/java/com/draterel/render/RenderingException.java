// Stand-in for the maker's render library, which can't be had: only the members this project calls.
package com.draterel.render;

/**
 * Thrown when a report cannot be rendered.
 */
public class RenderingException extends Exception {

	private static final long serialVersionUID = 1L;

	public RenderingException(String message) {
		super(message);
	}

	public RenderingException(Throwable cause) {
		super(cause);
	}

}
