/*
 * Hands the raw response body, unparsed, to a ByteResponse; ByteConverterFactory selects it for
 * ByteResponse return types.
 */
package com.jalvera.arch.api.converter;

import com.jalvera.arch.api.response.ByteResponse;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class ByteConverter implements Converter<ResponseBody, ByteResponse> {

    public ByteConverter() {
    }

    @Override
    public ByteResponse convert(ResponseBody value) {
        return new ByteResponse(value);
    }
}
