/*
 * Declares an empty public class with no fields or methods.
 */
package com.melrafen.mashverat;

public class scale {
}
