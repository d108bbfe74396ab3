package rxhttp.wrapper.exception;

// Stands in for RxHttp's HTTP error (rxhttp.wrapper.exception.HttpStatusCodeException): a non-2xx status.

import java.io.IOException;

import okhttp3.Response;

public final class HttpStatusCodeException extends IOException {
    private final int statusCode;
    private final String result;

    public HttpStatusCodeException(Response response, String result) {
        super(response.message());
        this.statusCode = response.code();
        this.result = result;
    }

    /** The status code, e.g. "401". */
    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }

    /** The response body. */
    public String getResult() {
        return result;
    }
}
