/*
 * Turns a response body into a typed object. The whole body is read as a string, passed through
 * Config.beforeResponse, and parsed with the Gson adapter chosen by CustomConverterFactory.
 */
package com.dramero.base.net;

import com.dramero.base.config.ProjectConfig;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final TypeAdapter<T> adapter;
    private final Gson gson;

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Loads the entire body into memory so that beforeResponse can change the text before it
        // is parsed.
        String responseJson = value.string();
        responseJson = ProjectConfig.INSTANCE.getConfig().beforeResponse(responseJson);
        StringReader stringReader = new StringReader(responseJson);
        JsonReader jsonReader = gson.newJsonReader(stringReader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Runs whether or not parsing throws, so the body and the reader are always closed.
            value.close();
            jsonReader.close();
        }
    }

    public ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }
}
