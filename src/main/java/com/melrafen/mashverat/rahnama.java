/*
 * Declares the public class rahnama, which has no fields, methods or behaviour.
 */
package com.melrafen.mashverat;

public class rahnama {
}
