package com.melrafen.mashverat;

public class httputils2service {
	public static Class<?> getObject() {
		return httputils2service.class;
	}
}
