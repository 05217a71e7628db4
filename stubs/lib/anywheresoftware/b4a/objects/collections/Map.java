// Stand-in for the B4A runtime's Map: keys and values kept in insertion order.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	/** The map object itself; JSONParser gives JSON objects as this. */
	public static class MyMap extends LinkedHashMap<Object, Object> {
		private static final long serialVersionUID = 1L;
	}

	public void Initialize() {
		setObject(new MyMap());
	}

	/** The value of key, or null when the key is missing. */
	public Object Get(Object key) {
		return getObject().get(key);
	}
}
