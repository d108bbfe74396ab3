/*
 * Pretty-prints a JSONObject as indented text; the class only holds this static method and cannot
 * be instantiated.
 */
package com.norvetra.log.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectFormatter {
    private JsonObjectFormatter() {
    }

    /** Indented by four spaces per level. */
    public static String format(JSONObject json) throws JSONException {
        return json.toString(4);
    }
}
