package com.jalvera.arch.api.converter;

import com.jalvera.arch.api.response.ByteResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ByteConverterFactory extends Converter.Factory {

    public static ByteConverterFactory create() {
        return new ByteConverterFactory();
    }

    /**
     * Claims only ByteResponse return types. Register it before catch-all factories such as Gson
     * so it gets to see them first.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(type).equals(ByteResponse.class)) {
            return new ByteConverter();
        }
        // Return `null` if the factory cannot handle the returned type so that Retrofit knows to look further for a converter.
        return null;
    }
}
