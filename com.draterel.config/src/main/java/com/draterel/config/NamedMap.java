/*
 * A map factory that also carries Named's name, runtime flag and inject call.
 */
package com.draterel.config;

public interface NamedMap extends Named, Map {

}
