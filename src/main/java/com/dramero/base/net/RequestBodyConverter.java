/*
 * Turns a value into a JSON request body. The value is written through its Gson adapter as UTF-8
 * text into an in-memory okio buffer, and the buffer's bytes are wrapped with a JSON media type.
 */
package com.dramero.base.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {


    public static final Companion Companion ;
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final TypeAdapter<T> adapter;
    private final Gson gson;

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStream out = buffer.outputStream();
        OutputStreamWriter writer = new OutputStreamWriter(out, UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
        this.adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes the OutputStreamWriter, which flushes its buffered
        // characters into the buffer; without this step, readByteString could miss the tail of the
        // JSON.
        jsonWriter.close();
        // readByteString drains the buffer, so the request body owns an immutable copy of the
        // bytes.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        return requestBody;
    }

    public RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public final TypeAdapter<T> getAdapter() {
        return this.adapter;
    }

    static {
        Companion = new Companion();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
