/*
 * Combines Named with Collection and declares no members of its own.
 */
package com.draterel.config;

public interface NamedCollection extends Named, Collection {

}
