// Stand-in for the Reflection library (agraham): calls methods of the object in Target by name.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Context GetContext(BA ba) {
		return ba.context != null ? ba.context : BA.applicationContext;
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, new Object[0], new String[0]);
	}

	public Object RunMethod2(String method, Object arg, String type) throws Exception {
		return RunMethod4(method, new Object[] { arg }, new String[] { type });
	}

	public Object RunMethod3(String method, Object arg1, String type1, Object arg2, String type2) throws Exception {
		return RunMethod4(method, new Object[] { arg1, arg2 }, new String[] { type1, type2 });
	}

	/**
	 * Calls Target's method with the arguments, each of the type named: "java.lang.int" and the like
	 * name primitives, an enum argument may be given as its constant's name.
	 */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		Object[] values = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = classOf(types[i]);
			values[i] = convert(args[i], classes[i]);
		}
		Method m = findMethod(Target.getClass(), method, classes);
		try {
			return m.invoke(Target, values);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof Exception)
				throw (Exception) cause;
			throw e;
		}
	}

	private static Method findMethod(Class<?> cls, String name, Class<?>[] classes) throws NoSuchMethodException {
		try {
			Method m = cls.getMethod(name, classes);
			m.setAccessible(true);
			return m;
		} catch (NoSuchMethodException e) {
			for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
				try {
					Method m = c.getDeclaredMethod(name, classes);
					m.setAccessible(true);
					return m;
				} catch (NoSuchMethodException ignored) {
				}
			}
			throw e;
		}
	}

	private static Class<?> classOf(String type) throws ClassNotFoundException {
		switch (type) {
		case "java.lang.int":
			return int.class;
		case "java.lang.long":
			return long.class;
		case "java.lang.boolean":
			return boolean.class;
		case "java.lang.float":
			return float.class;
		case "java.lang.double":
			return double.class;
		case "java.lang.short":
			return short.class;
		case "java.lang.byte":
			return byte.class;
		case "java.lang.char":
			return char.class;
		default:
			return Class.forName(type);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object convert(Object value, Class<?> type) {
		if (value == null)
			return null;
		if (type.isEnum() && value instanceof String)
			return Enum.valueOf((Class<? extends Enum>) type, (String) value);
		if (value instanceof Number) {
			Number n = (Number) value;
			if (type == int.class)
				return n.intValue();
			if (type == long.class)
				return n.longValue();
			if (type == float.class)
				return n.floatValue();
			if (type == double.class)
				return n.doubleValue();
			if (type == short.class)
				return n.shortValue();
			if (type == byte.class)
				return n.byteValue();
		}
		return value;
	}
}
