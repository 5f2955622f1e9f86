/*
 * Replaces ${name} tokens in text with values from a TokenSource, expanding values recursively.
 * expand parses text with a small state machine. Each closed token goes to expandToken, which
 * looks the name up, falls back to a default written as ${name|default}, and parses the result
 * again, tracking the names being expanded to catch cycles. The second constructor replaces the
 * three delimiter characters.
 */
package com.draterel.config.bootstrap;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

public class TokenExpander {
	
	private String tokenClosingChar = TOKEN_CLOSING_CHAR;
	private String tokenSecondOpeningChar = TOKEN_SECOND_OPENING_CHAR;
	private String tokenFirstOpeningChar = TOKEN_FIRST_OPENING_CHAR;
	private TokenSource tokens;
	
	public TokenExpander(TokenSource tokens) {
		if (tokens==null) {
			throw new NullPointerException("Tokens map is null");
		}
		this.tokens = tokens;
	}
	
	public static final String TOKEN_CLOSING_CHAR = "}"; //$NON-NLS-1$
	
	public static final String TOKEN_SECOND_OPENING_CHAR = "{"; //$NON-NLS-1$
	
	public static final String TOKEN_FIRST_OPENING_CHAR = "$"; //$NON-NLS-1$
	
	/*
	 * Alternative delimiter characters.
	 */
	
	public TokenExpander(TokenSource tokens, char tokenFirstOpeningChar, char tokenSecondOpeningChar, char tokenClosingChar) {
		this(tokens);
		this.tokenClosingChar = String.valueOf(tokenClosingChar);
		this.tokenFirstOpeningChar = String.valueOf(tokenFirstOpeningChar);
		this.tokenSecondOpeningChar = String.valueOf(tokenSecondOpeningChar);
	}
	
	public interface TokenSource {
		public String getToken(String name);
	}
	
	public String expandToken(String token, String defaultValue) throws ConfigurationException {
		return expandToken(token, defaultValue, new HashSet<String>());
	}
	
	public String expand(String text) throws ConfigurationException {
		return parse(text, null);
	}
	
	private String expandToken(String token, String defaultValue, Set<String> stack) throws ConfigurationException {
		String value = tokens.getToken(token);
		// A missing value with no default throws before the cycle check; a default text is parsed
		// for tokens just like a looked-up value.
		if (value==null) {
			if (defaultValue==null) {
				throw new ConfigurationException("Token not found: "+token);
			} 
			value = defaultValue;
		}
		
		// The set holds the names being expanded on the current path, e.g. a=${b} with b=${a}
		// throws here; removal in finally lets one token appear twice side by side, as in
		// ${a}${a}.
		if (stack.contains(token)) {
			throw new ConfigurationException("Circular reference in token substitution, token: "+token);
		}
		
		stack.add(token);
		try {
			return parse(value, stack);
		} finally {
			stack.remove(token);
		}
	}

	private String parse(String text, Set<String> stack) throws ConfigurationException {
		if (text==null) {
			return null;
		}
		
		// Delimiters come back as their own tokens, so the text between them arrives in one piece;
		// the pipe is not a delimiter and stays inside the token text.
		StringTokenizer st = new StringTokenizer(text, tokenFirstOpeningChar+tokenSecondOpeningChar+tokenClosingChar, true);
		StringBuilder ret = new StringBuilder();
		
		int state = 0; // 0 - text, 1 - after first opening char, 2 - inside token
		String propTxt = null;
		while (st.hasMoreTokens()) {
			String tkn = st.nextToken();
			switch (state) {
			case 0:
				if (tokenFirstOpeningChar.equals(tkn)) {
					state = 1;
				} else {
					ret.append(tkn);
				}
				break;
			case 1:
				if (tokenSecondOpeningChar.equals(tkn)) {
					state = 2;
				} else {
					state = 0;
					ret.append(tokenFirstOpeningChar);
					// An opening char doubled before the second opening char is an escape: $${x}
					// yields the literal ${x}, while $$a stays $$a.
					if (tkn.equals(tokenFirstOpeningChar)) {
						String next = st.hasMoreTokens() ? st.nextToken() : null; 
						if (next==null) {
							ret.append(tkn);
						} else {
							if (!next.equals(tokenSecondOpeningChar)) {
								ret.append(tkn);
							}
							ret.append(next);
						}
					} else {
						ret.append(tkn);
					}
				}
				break;
			case 2: 
				if (tokenClosingChar.equals(tkn)) {
					// Splits at the first pipe: ${host|localhost} looks up host and falls back to
					// localhost. Calls from expand start a fresh set for each token.
					int pipeIdx = propTxt==null ? -1 : propTxt.indexOf('|');
					String propVal = expandToken(
							pipeIdx==-1 ? propTxt : propTxt.substring(0, pipeIdx), 
							pipeIdx==-1 ? null : propTxt.substring(pipeIdx+1),
							stack==null ? new HashSet<String>() : stack);
					ret.append(propVal);
					propTxt = null;
					state = 0;
				} else if (propTxt==null) {
					propTxt = tkn;
				} else {
					propTxt = propTxt+tkn;
				}
				break;
			default:
				throw new IllegalStateException("Illegal parser state: "+state);
			}
		}
		// Unclosed input is kept as written: a trailing $ or an unterminated ${abc is appended
		// literally.
		if (state == 1) {
			ret.append(tokenFirstOpeningChar);
		} else if (state == 2) {
			ret.append(tokenFirstOpeningChar+tokenSecondOpeningChar+(propTxt==null ? "" : propTxt));
		}
		
		return ret.toString();
	}	

}
