/*
 * A factory type that declares no members beyond those of Factory.
 */
package com.draterel.config;

public interface Null extends Factory {

}
