package rxhttp.wrapper.utils;

// Stands in for RxHttp's Gson helper (rxhttp.wrapper.utils.GsonUtil).

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static Gson buildGson() {
        return gson;
    }

    /** Null or empty json gives null. */
    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
