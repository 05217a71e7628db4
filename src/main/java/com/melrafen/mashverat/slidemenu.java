/*
 * Declares a class whose only member is a public Common field, null at start.
 */
package com.melrafen.mashverat;

public class slidemenu {
public anywheresoftware.b4a.keywords.Common __c = null;
}
