package com.norvetra.log.util;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Pretty-prints JSON arrays for the log; cannot be instantiated.
 */
public final class JsonArrayFormatter {
    private JsonArrayFormatter() {
    }

    /** Indented by four spaces per level. */
    public static String format(JSONArray json) throws JSONException {
        return json.toString(4);
    }
}
