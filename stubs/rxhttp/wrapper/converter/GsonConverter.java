package rxhttp.wrapper.converter;

// Stands in for RxHttp's Gson converter (rxhttp.wrapper.converter.GsonConverter).

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.utils.GsonUtil;

public class GsonConverter implements IConverter {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private GsonConverter(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverter create() {
        return create(GsonUtil.buildGson());
    }

    public static GsonConverter create(Gson gson) {
        return new GsonConverter(gson);
    }

    @Override
    public <T> T convert(ResponseBody body, Type type, boolean needDecodeResult) throws IOException {
        try {
            // needDecodeResult is ignored here; RxHttp then applies its set result decoder.
            return gson.fromJson(body.string(), type);
        } finally {
            body.close();
        }
    }

    @Override
    public <T> RequestBody convert(T value) {
        return RequestBody.create(gson.toJson(value), JSON);
    }
}
