/*
 * Declares the javab class, which has no fields or methods.
 */
package com.melrafen.mashverat;

public class javab {
}
