package rxhttp.wrapper.param;

// Stands in for RxHttp's request parameters (rxhttp.wrapper.param.Param): method, URL, params, files and headers of one request.

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;

/**
 * There is no per-request switch here, so onParamAssembly reaches every request, while RxHttp's
 * Param lets one request opt out with setAssemblyEnabled(false).
 */
public class Param {
    static final int NO_BODY = 0, JSON = 1, FORM = 2;

    private final String method;
    private final int bodyType;
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<Object[]> files = new ArrayList<>();
    private final Headers.Builder headers = new Headers.Builder();

    Param(String method, String url, int bodyType) {
        this.method = method;
        this.url = url;
        this.bodyType = bodyType;
    }

    public Param add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Param addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    void addFile(String key, File file) {
        files.add(new Object[]{key, file});
    }

    Request buildRequest(String baseUrl) throws IOException {
        HttpUrl.Builder urlBuilder = HttpUrl.get(join(baseUrl, url)).newBuilder();
        RequestBody body = null;
        if (bodyType == NO_BODY) {
            for (Map.Entry<String, Object> e : params.entrySet())
                if (e.getValue() != null) urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        } else if (bodyType == JSON) {
            body = RxHttpPlugins.getConverter().convert(params);
        } else if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet())
                if (e.getValue() != null) form.add(e.getKey(), String.valueOf(e.getValue()));
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet())
                if (e.getValue() != null) multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            for (Object[] f : files) {
                File file = (File) f[1];
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart((String) f[0], file.getName(), RequestBody.create(file, mediaType));
            }
            body = multipart.build();
        }
        return new Request.Builder().url(urlBuilder.build()).headers(headers.build()).method(method, body).build();
    }

    /** A URL with a scheme is used as it is; a relative one is joined to the base URL. */
    private static String join(String baseUrl, String url) {
        if (url.startsWith("http://") || url.startsWith("https://") || baseUrl == null || baseUrl.isEmpty()) return url;
        if (baseUrl.endsWith("/") && url.startsWith("/")) return baseUrl + url.substring(1);
        if (!baseUrl.endsWith("/") && !url.startsWith("/")) return baseUrl + "/" + url;
        return baseUrl + url;
    }
}
