/*
 * Checks that TokenExpander replaces ${name} tokens from a lookup function, uses the default after
 * | when the name is absent, expands tokens found inside looked-up values, treats a doubled start
 * character before a token as an escape, accepts other delimiter characters, and throws
 * ConfigurationException for a missing or circular token.
 */
package com.draterel.config.bootstrap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class TokenExpanderTest {

	/**
	 * Reads the arguments in name, value pairs, so an odd count makes nameValues[i + 1] throw. The
	 * lookup is the map's get, so an unknown name yields null.
	 */
	private static TokenExpander expander(String... nameValues) {
		Map<String, String> tokens = new HashMap<String, String>();
		for (int i = 0; i < nameValues.length; i += 2) {
			tokens.put(nameValues[i], nameValues[i + 1]);
		}
		return new TokenExpander(tokens::get);
	}

	@Test
	public void expandsTokenOrItsDefault() throws ConfigurationException {
		TokenExpander te = expander("a", "A");
		assertEquals("x A y", te.expand("x ${a} y"));
		assertEquals("A", te.expand("${a|d}"));
		// b is not in the map, so the default d after the bar is used.
		assertEquals("[d]", te.expand("[${b|d}]"));
	}

	@Test
	public void expandsTokenInValue() throws ConfigurationException {
		assertEquals("<B!>", expander("a", "${b}!", "b", "B").expand("<${a}>"));
	}

	@Test
	public void keepsDoubleDollarAsEscape() throws ConfigurationException {
		TokenExpander te = expander("a", "A");
		assertEquals("${a}", te.expand("$${a}"));
		// A doubled dollar that is not followed by a brace stays as written.
		assertEquals("a$$b", te.expand("a$$b"));
	}

	@Test
	public void usesOtherDelimiters() throws ConfigurationException {
		TokenExpander te = new TokenExpander(Map.of("a", "A")::get, '%', '(', ')');
		assertEquals("A ${a} %(a)", te.expand("%(a) ${a} %%(a)"));
	}

	@Test
	public void failsOnMissingOrCircularToken() {
		assertThrows(ConfigurationException.class, () -> expander().expand("${a}"));
		// a refers to b and b refers back to a, so the expected failure shows the loop is stopped
		// rather than followed.
		assertThrows(ConfigurationException.class, () -> expander("a", "${b}", "b", "${a}").expand("${a}"));
	}

}
