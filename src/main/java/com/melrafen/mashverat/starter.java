/*
 * Declares an empty public class.
 */
package com.melrafen.mashverat;

public class starter {
}
