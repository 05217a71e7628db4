/*
 * Declares the public class question2, which has no fields, methods or behaviour.
 */
package com.melrafen.mashverat;

public class question2 {
}
