package com.socks.library;

// Stands in for KLog (com.socks.library.KLog): tagged android.util.Log output, JSON pretty-printed, silent unless enabled.

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs the bare message under one tag, without the caller's file, line and border lines that the
 * library's output carries.
 */
public final class KLog {
    private static boolean sShowLog = true;
    private static String sTag = "KLog";

    private KLog() {
    }

    public static void init(boolean isShowLog, String tag) {
        sShowLog = isShowLog;
        sTag = tag;
    }

    public static void d(Object msg) {
        if (sShowLog) Log.d(sTag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        if (sShowLog) Log.i(sTag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        if (sShowLog) Log.e(sTag, String.valueOf(msg));
    }

    /** Prints a JSON object or array indented; other text as it is. */
    public static void json(String jsonFormat) {
        if (!sShowLog) return;
        String message = String.valueOf(jsonFormat);
        try {
            String trimmed = message.trim();
            if (trimmed.startsWith("{")) message = new JSONObject(trimmed).toString(4);
            else if (trimmed.startsWith("[")) message = new JSONArray(trimmed).toString(4);
        } catch (JSONException e) {
            message = e.getMessage() + "\n" + message;
        }
        Log.d(sTag, message);
    }
}
