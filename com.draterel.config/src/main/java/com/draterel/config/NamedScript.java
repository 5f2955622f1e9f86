package com.draterel.config;

/**
 * Named script.
 */
public interface NamedScript extends Named, Script {

}
