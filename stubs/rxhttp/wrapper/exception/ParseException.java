package rxhttp.wrapper.exception;

// Stands in for RxHttp's parse error (rxhttp.wrapper.exception.ParseException): the server answered with an error code.

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    /** The error code from the response, e.g. "500". */
    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
