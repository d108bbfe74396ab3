package com.tcc.base.http.gsontypeadapter;

import android.util.Log;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter<Double>
{
    @Override
    public Double read(JsonReader reader) throws IOException
    {
        try
        {
            // A JSON null must be consumed before returning, or the reader stays on that token and
            // the next read fails.
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                Log.e("TypeAdapter","null is not a number");
                return 0.0;
            }

            if (reader.peek() == JsonToken.BOOLEAN)
            {
                // The boolean is read so the token is consumed, and 0.0 is returned in its place.
                Log.e("TypeAdapter",reader.nextBoolean() + " is not a number");
                return 0.0;
            }

            if (reader.peek() == JsonToken.STRING)
            {
                String text = reader.nextString();
                // Only strings that pass the check are parsed, so "1.5" gives 1.5 and "abc" gives
                // 0.0.
                if (NumberUtils.isFloatOrDouble(text))
                {
                    return Double.parseDouble(text);
                }
                Log.e("TypeAdapter",text + " is not a number");
                return 0.0;
            }

            Double value = reader.nextDouble();

            // A missing value is mapped to 0.0, so callers never get a null Double.
            return (value == null) ? 0.0 : value;
        }
        catch (NumberFormatException numberException)
        {
            Log.e("TypeAdapter",numberException.getMessage(),numberException);
        }
        catch (Exception exception)
        {
            Log.e("TypeAdapter",exception.getMessage(),exception);
        }
        // Every failure ends here, so reading never throws a parse error and yields 0.0 instead.
        return 0.0;
    }

    @Override
    public void write(JsonWriter out, Double aDouble) throws IOException
    {
        try
        {
            // A null Double is written as 0.0 rather than as JSON null.
            out.value(null != aDouble ? aDouble : Double.valueOf(0.0));

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
