package com.brivilin.android.base.tool.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Reads one named value out of a result object of the IoT SDKs, whatever form it comes in: a JSON
 * object or text, a map, or a bean.
 */
public class ObjeGetValue {

    /** The value under key, or null when obj has none. */
    public static Object GetValu(String key, Object obj) {
        if (obj == null || key == null) {
            return null;
        }
        if (obj instanceof JSONObject) {
            return ((JSONObject) obj).opt(key);
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).get(key);
        }
        if (obj instanceof CharSequence) {
            try {
                return new JSONObject(obj.toString()).opt(key);
            } catch (JSONException e) {
                return null;
            }
        }
        JsonElement tree = new Gson().toJsonTree(obj);
        if (!tree.isJsonObject()) {
            return null;
        }
        JsonObject object = tree.getAsJsonObject();
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (value.isJsonPrimitive()) {
            return value.getAsJsonPrimitive().isNumber() ? value.getAsNumber() : value.getAsJsonPrimitive().isBoolean() ? (Object) value.getAsBoolean() : value.getAsString();
        }
        return value.toString();
    }
}
