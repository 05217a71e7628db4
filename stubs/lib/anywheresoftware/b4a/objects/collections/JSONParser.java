// Stand-in for the B4A JSON library's JSONParser: reads JSON text into Lists and Maps (over org.json).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	/** Reads the next value, which must be an array of rows: objects become Map.MyMap, null null. */
	public List NextArray() throws JSONException {
		Object value = tokener.nextValue();
		if (!(value instanceof JSONArray))
			throw new JSONException("JSON array expected, found: " + value);
		List list = new List();
		list.setObject(toList((JSONArray) value));
		return list;
	}

	private static java.util.List<Object> toList(JSONArray array) throws JSONException {
		ArrayList<Object> list = new ArrayList<Object>(array.length());
		for (int i = 0; i < array.length(); i++)
			list.add(convert(array.get(i)));
		return list;
	}

	private static Map.MyMap toMap(JSONObject object) throws JSONException {
		Map.MyMap map = new Map.MyMap();
		Iterator<String> keys = object.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			map.put(key, convert(object.get(key)));
		}
		return map;
	}

	private static Object convert(Object value) throws JSONException {
		if (value instanceof JSONObject)
			return toMap((JSONObject) value);
		if (value == JSONObject.NULL)
			return null;
		// Nested arrays stay org.json JSONArrays here, where B4A's parser gives them as Lists.
		return value;
	}
}
