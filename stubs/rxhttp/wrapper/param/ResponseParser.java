package rxhttp.wrapper.param;

// Stands in for the app's own @Parser(name = "Response") class (missing) that asResponse/asResponseList go through.

import com.google.gson.reflect.TypeToken;
import com.tcc.base.http.entity.BeanData;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.Parser;

/** Reads the envelope {code, message, result}; code 200 gives result, any other code a ParseException. */
public class ResponseParser<T> implements Parser<T> {
    private static final int SUCCESS_CODE = 200;

    private final Type type;

    public ResponseParser(Type type) {
        this.type = type;
    }

    @Override
    public T onParse(Response response) throws IOException {
        if (!response.isSuccessful()) throw new HttpStatusCodeException(response, response.body().string());
        BeanData<T> data = RxHttpPlugins.getConverter().convert(response.body(),
                TypeToken.getParameterized(BeanData.class, type).getType(), false);
        if (data.getCode() != SUCCESS_CODE)
            throw new ParseException(String.valueOf(data.getCode()), data.getMessage(), response);
        return data.getResult();
    }
}
