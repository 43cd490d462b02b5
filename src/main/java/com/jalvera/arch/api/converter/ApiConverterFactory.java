/*
 * Retrofit converter factory that passes request bodies straight to Gson. For responses, it parses
 * every body as an ApiResponse around the declared return type, then hands that parse to
 * ApiResponseConverter.
 */
package com.jalvera.arch.api.converter;

import com.jalvera.arch.api.response.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiConverterFactory extends Converter.Factory {

    public final GsonConverterFactory gsonConverterFactory;

    public ApiConverterFactory(GsonConverterFactory gsonConverterFactory) {
        this.gsonConverterFactory = gsonConverterFactory;
    }

    /**
     * Requests are not wrapped; the object is serialized as declared.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    /**
     * This factory never returns null, so Retrofit never asks any converter factory added after it
     * to handle a response.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {

        // wraps the requested type in ApiResponse<type>
        Type cType = new ParameterizedType() {

            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{type};
            }

            @Override
            public Type getRawType() {
                return ApiResponse.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };

        // For a declared type User, Gson receives ApiResponse<User> and builds its adapter for
        // that full envelope type.
        Converter<ResponseBody, ?> gsonBodyConverter = gsonConverterFactory.responseBodyConverter(cType, annotations, retrofit);

        // Callers get whatever ApiResponseConverter produces from the parsed envelope.
        return new ApiResponseConverter(gsonBodyConverter);
    }
}
