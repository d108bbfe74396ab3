package rxhttp;

// Stands in for RxHttp's global settings (rxhttp.RxHttpPlugins): OkHttpClient, converter, common params/headers.

import io.reactivex.rxjava3.functions.Consumer;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.converter.GsonConverter;
import rxhttp.wrapper.param.Param;

/**
 * Only the client, the converter and the assembly callback are held here, while RxHttp's plugins
 * also take a result decoder and cache settings.
 */
public final class RxHttpPlugins {
    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private IConverter converter = GsonConverter.create();
    private Consumer<? super Param> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    public RxHttpPlugins setConverter(IConverter converter) {
        this.converter = converter;
        return this;
    }

    /** Runs on every request before it is built, e.g. to add the login token header. */
    public RxHttpPlugins setOnParamAssembly(Consumer<? super Param> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) plugins.okClient = new OkHttpClient();
        return plugins.okClient;
    }

    public static IConverter getConverter() {
        return plugins.converter;
    }

    public static void onParamAssembly(Param param) throws Throwable {
        if (plugins.onParamAssembly != null) plugins.onParamAssembly.accept(param);
    }
}
