package com.draterel.config;

/**
 * Named object definition.
 */
public interface NamedObjectDefinition extends Named, ObjectDefinition {

}
