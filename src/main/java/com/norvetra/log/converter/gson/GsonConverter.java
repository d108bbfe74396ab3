/*
 * Serializes objects to JSON with one default Gson instance that is created with the converter and
 * reused on each call.
 */
package com.norvetra.log.converter.gson;

import com.norvetra.log.converter.Converter;

import com.google.gson.Gson;

public class GsonConverter implements Converter {
    private final Gson gson = new Gson();

    @Override
    public String toJson(Object data) {
        return gson.toJson(data);
    }
}
