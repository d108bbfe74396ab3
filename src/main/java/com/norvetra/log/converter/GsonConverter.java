package com.norvetra.log.converter;

import com.google.gson.Gson;

public class GsonConverter implements Converter {
    private final Gson gson = new Gson();

    @Override
    public String toJson(Object data) {
        return gson.toJson(data);
    }
}
