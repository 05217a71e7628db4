/*
 * Declares the donate class, which has no fields or methods.
 */
package com.melrafen.mashverat;

public class donate {
}
