package com.tcc.base.http.gsontypeadapter;

import android.util.Log;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter<Float>
{
    @Override
    public Float read(JsonReader reader) throws IOException
    {
        try
        {
            // The null token is consumed before returning 0, so the reader stays aligned with the
            // stream.
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                Log.e("TypeAdapter","null is not a number");
                return 0F;
            }

            if (reader.peek() == JsonToken.BOOLEAN)
            {
                Log.e("TypeAdapter",reader.nextBoolean() + " is not a number");
                return 0F;
            }

            if (reader.peek() == JsonToken.STRING)
            {
                String text = reader.nextString();
                // A numeric string such as "2.5" gives 2.5, and any other string gives 0.
                if (NumberUtils.isFloatOrDouble(text))
                {
                    return Float.parseFloat(text);
                }
                Log.e("TypeAdapter",text + " is not a number");
                return 0F;
            }
            // Plain numbers are read as text and parsed, so 3 gives 3.0; any failure falls through
            // to 0.
            return Float.valueOf(reader.nextString());
        }
        catch (Exception exception)
        {
            Log.e("TypeAdapter","Not a number",exception);
        }
        return 0F;
    }

    @Override
    public void write(JsonWriter out, Float value) throws IOException
    {
        try
        {
            if (null == value)
            {
                // A null Float is written as the text "0.0" rather than as JSON null.
                out.value(0F + "");
            }
            else
            {
                out.value(value.toString());
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
