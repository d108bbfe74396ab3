package rxhttp.wrapper.parse;

// Stands in for RxHttp's response parser interface (rxhttp.wrapper.parse.Parser).

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
