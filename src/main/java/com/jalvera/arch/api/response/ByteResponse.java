/*
 * Wraps a raw OkHttp body as a byte-array GenericResponse: the constructor reads the whole body
 * into memory once, and success simply means that read produced an array.
 */
package com.jalvera.arch.api.response;

import com.jalvera.arch.api.ApiResponseError;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ByteResponse implements GenericResponse<byte[]> {

    public byte[] bytes;

    /**
     * A null body or an IOException leaves bytes null, which makes isSuccessful false and the
     * error code "500"; an empty body gives a zero-length array and counts as success.
     */
    public ByteResponse(ResponseBody body) {
        if (body == null) return;
        try {
            bytes = body.bytes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getErrorMessage() {
        return isSuccessful() ? null : "Error retrieving byteResponse";
    }

    @Override
    public String getErrorDetail() {
        return null;
    }

    @Override
    public ApiResponseError getApiError() {
        return null;
    }

    @Override
    public byte[] getData() {
        return bytes;
    }

    @Override
    public String getErrorCode() {
        return isSuccessful() ? null : "500";
    }

    @Override
    public boolean isSuccessful() {
        return bytes != null;
    }
}
