/*
 * Wraps an org.json JSONObject so callers never handle JSONException or a null object. Every
 * constructor and setJsonObject replace null or unparsable input with an empty object, so the
 * field is never null. Getters use the opt* methods, which return a default for a missing or
 * mistyped key, and the put methods ignore rejected values and return this for chaining.
 */
package melmeLor.commandSupportBuild.logging;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonWrapper {
    private JSONObject json;

    public JsonWrapper() {
        json = new JSONObject();
    }

    /**
     * Text that fails to parse gives an empty object rather than an exception, so callers cannot
     * tell bad input from "{}".
     */
    public JsonWrapper(String jsonStr) {
        try {
            json = new JSONObject(jsonStr);
        } catch (JSONException e) {
            json = new JSONObject();
        }

    }

    public JsonWrapper(JSONObject json) {
        if (json != null) {
            this.json = json;
        } else {
            this.json = new JSONObject();
        }
    }

    public void setJsonObject(JSONObject json) {
        if (json != null) {
            this.json = json;
        } else {
            this.json = new JSONObject();
        }
    }

    public int length() {
        return json.length();
    }

    /**
     * Returns the wrapped object itself, so changes made through it show up in this wrapper.
     */
    public JSONObject getJsonObject() {
        return json;
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public boolean isEmpty() {
        return json.length() == 0;
    }

    public Object remove(String key) {
        return json.remove(key);
    }

    /**
     * A missing key gives the empty string from optString, not null.
     */
    public String getString(String key) {
        return json.optString(key);
    }

    public Object opt(String key) {
        return json.opt(key);
    }

    /**
     * Never returns null; a missing or non-object value gives a wrapper around an empty object.
     */
    public JsonWrapper getWrapper(String key) {
        return new JsonWrapper(json.optJSONObject(key));
    }

    public String getString(String key, String defaultStr) {
        return json.optString(key, defaultStr);
    }

    public JSONObject getJsonObject(String key) {
        return json.optJSONObject(key);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return json.optBoolean(key, defaultValue);
    }

    public long getLong(String key) {
        return json.optLong(key);
    }

    public long getLong(String key, int defaultInt) {
        return json.optLong(key, defaultInt);
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public int getInt(String key, int defaultInt) {
        return json.optInt(key, defaultInt);
    }

    public double getDouble(String key) {
        // A missing or non-numeric value gives NaN.
        return json.optDouble(key);
    }

    public double getDouble(String key, double defaultInt) {
        return json.optDouble(key, defaultInt);
    }

    public JSONArray getJsonArray(String key) {
        return json.optJSONArray(key);
    }

    /**
     * putOpt does nothing when the key or the value is null, so put(k, null) does not remove an
     * existing entry.
     */
    public JsonWrapper put(String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (JSONException e) {

        }
        return this;
    }

    public JsonWrapper put(String key, long value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {

        }
        return this;
    }

    public JsonWrapper put(String key, int value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {

        }
        return this;
    }

    /**
     * JSONObject.put rejects NaN and infinite values with a JSONException, which is swallowed, so
     * such a value is silently not stored.
     */
    public JsonWrapper put(String key, double value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {

        }
        return this;
    }

    public JsonWrapper put(String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {

        }
        return this;
    }


    @Override
    public String toString() {
        return json.toString();
    }
}
