/*
 * Null-tolerant readers over org.json objects: each getter first checks the object for null and
 * then uses the opt lookups, which return null or the supplied fallback instead of throwing.
 * getStringArray builds on getJSONArray and copies the array element by element into a new Java
 * array.
 */
package cn.pririrex.www.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a value of a JSON object, or the default when the object is null, the key is absent or the
 * value is of another kind.
 */
public class JSONUtils {

    public static JSONObject getJSONObject(JSONObject object, String key, JSONObject defaultValue) {
        JSONObject value = object == null ? null : object.optJSONObject(key);
        return value == null ? defaultValue : value;
    }

    public static JSONArray getJSONArray(JSONObject object, String key, JSONArray defaultValue) {
        JSONArray value = object == null ? null : object.optJSONArray(key);
        return value == null ? defaultValue : value;
    }

    public static String getString(JSONObject object, String key, String defaultValue) {
        // isNull is checked first because optString would turn a JSON null into text rather than
        // the default, so a key that holds null or is missing yields defaultValue.
        return object == null || object.isNull(key) ? defaultValue : object.optString(key, defaultValue);
    }

    public static int getInt(JSONObject object, String key, int defaultValue) {
        return object == null ? defaultValue : object.optInt(key, defaultValue);
    }

    public static String[] getStringArray(JSONObject object, String key, String[] defaultValue) {
        JSONArray array = getJSONArray(object, key, null);
        if (array == null) {
            return defaultValue;
        }
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) {
            // Elements that are not strings are converted to text, so a number 3 becomes "3".
            values[i] = array.optString(i);
        }
        return values;
    }
}
