/*
 * Declares the httputils2service class, which has no fields or methods.
 */
package com.melrafen.mashverat;

public class httputils2service {
}
