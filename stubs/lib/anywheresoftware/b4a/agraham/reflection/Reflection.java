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
	 * Calls Target's public method with the arguments, each of the type named: "java.lang.int" and
	 * "java.lang.boolean" name primitives, an enum argument may be given as its constant's name.
	 */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		Object[] values = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = classOf(types[i]);
			values[i] = convert(args[i], classes[i]);
		}
		Method m = Target.getClass().getMethod(method, classes);
		m.setAccessible(true);
		try {
			return m.invoke(Target, values);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof Exception)
				throw (Exception) cause;
			throw e;
		}
	}

	/**
	 * Only int and boolean map to primitives here: "java.lang.float" or "java.lang.long" throws
	 * ClassNotFoundException, while the Reflection library maps every primitive.
	 */
	private static Class<?> classOf(String type) throws ClassNotFoundException {
		switch (type) {
		case "java.lang.int":
			return int.class;
		case "java.lang.boolean":
			return boolean.class;
		default:
			return Class.forName(type);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object convert(Object value, Class<?> type) {
		if (type.isEnum() && value instanceof String)
			return Enum.valueOf((Class<? extends Enum>) type, (String) value);
		return value;
	}
}
