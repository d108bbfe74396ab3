package rxhttp.wrapper.param;

// Stands in for the RxHttp class that rxhttp-compiler generates: requests through OkHttp, results as RxJava 3 Observables.

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.parse.Parser;

public class RxHttp<R extends RxHttp<R>> {
    private static volatile String defaultDomain;

    protected final Param param;

    protected RxHttp(Param param) {
        this.param = param;
    }

    /**
     * The base URL joined to relative request URLs. The real library compiles it in from the app's
     * {@code @DefaultDomain} field; here the app sets it at start.
     */
    public static void setDefaultDomain(String baseUrl) {
        defaultDomain = baseUrl;
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(new Param("GET", format(url, formatArgs), Param.NO_BODY));
    }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(new Param("POST", format(url, formatArgs), Param.JSON));
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new Param("POST", format(url, formatArgs), Param.FORM));
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    @SuppressWarnings("unchecked")
    public R add(String key, Object value) {
        param.add(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) param.add(e.getKey(), e.getValue());
        return (R) this;
    }

    /** Emits the envelope's {@code result}, or fails with ParseException when its code is not the success code. */
    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new ResponseParser<T>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(new ResponseParser<List<T>>(TypeToken.getParameterized(List.class, type).getType()));
    }

    /** The request runs on an IO thread when subscribed; disposing cancels it. */
    private <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            try {
                RxHttpPlugins.onParamAssembly(param);
                Call call = RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest(defaultDomain));
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    emitter.onNext(Objects.requireNonNull(parser.onParse(response), "The onParse function returned a null value."));
                }
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }
}
