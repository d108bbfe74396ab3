/*
 * Gson adapter for String fields that reads JSON null as an empty string and writes a null string
 * as JSON null, logging errors rather than failing on them.
 */
package com.tcc.base.http.gsontypeadapter;

import android.util.Log;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter<String>
{


    @Override
    public String read(JsonReader reader) throws IOException
    {
        try
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                Log.e("TypeAdapter","null is not a string");
                return "";
            }
        }
        catch (Exception exce)
        {
            // A failed peek is only logged, and reading still goes on to nextString.
            Log.e("TypeAdapter","Not a String",exce);

        }
        // nextString also returns numbers as text, so 12 is read as "12".
        return reader.nextString();
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException
    {
        try
        {
            if (null == value)
            {
                out.nullValue();
                return;
            }
            out.value(value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
