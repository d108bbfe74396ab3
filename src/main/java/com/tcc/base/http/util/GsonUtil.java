/*
 * Holds one shared Gson with custom adapters for strings and decimal numbers. The RxHttp converter
 * and gson2Bean both use it, so parsing rules match everywhere.
 */
package com.tcc.base.http.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tcc.base.http.gsontypeadapter.DoubleTypeAdapter;
import com.tcc.base.http.gsontypeadapter.FloatTypeAdapter;
import com.tcc.base.http.gsontypeadapter.StringTypeAdapter;

/**
 * @describe Gson 工具: null 字符串读作 "", null 或非数字的数值读作 0
 */
public final class GsonUtil {

    /**
     * Both the primitive and the boxed types are registered, because Gson picks an adapter by
     * exact type; a Double field would otherwise skip DoubleTypeAdapter.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(String.class, new StringTypeAdapter())
            .registerTypeAdapter(double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(float.class, new FloatTypeAdapter())
            .registerTypeAdapter(Float.class, new FloatTypeAdapter())
            .create();

    /**
     * Returns the same instance on each call, which is fine to share because a Gson instance is
     * thread-safe.
     */
    public static Gson buildGson() {
        return gson;
    }

    /**
     * Gson throws JsonSyntaxException for malformed JSON and returns null for null or empty input.
     */
    public static <T> T gson2Bean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
