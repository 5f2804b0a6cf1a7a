/*
 * Plugs Gson into Retrofit. For each type, it looks up a Gson adapter and wraps it in a converter
 * that writes JSON request bodies or reads response bodies. Both converters share this factory's
 * Gson, and instances come only from Companion.create.
 */
package com.dramero.base.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class CustomConverterFactory extends Converter.Factory {

    public static final Companion Companion ;
    private final Gson gson;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved when Retrofit asks for a converter, not on each conversion.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The response converter also runs the body through Config.beforeResponse before parsing.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter(gson, adapter);
    }

    private CustomConverterFactory(Gson gson2) {
        this.gson = gson2;
    }

    public final Gson getGson() {
        return this.gson;
    }

    static {
        Companion = new Companion();
    }

    public static final class Companion {
        private Companion() {
        }


        /**
         * Each call builds a new Gson with default settings, so factories don't share one Gson.
         */
        public final CustomConverterFactory create() {
            return new CustomConverterFactory(new Gson());
        }
    }
}
