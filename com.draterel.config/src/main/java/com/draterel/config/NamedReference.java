package com.draterel.config;

/**
 * Named reference.
 */
public interface NamedReference extends Named, Reference {

}
