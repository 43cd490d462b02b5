/*
 * Models the JSON envelope that wraps an API payload. Gson fills the fields from the keys named in
 * SerializedName, with the typed payload taken from the "response" key, and the GenericResponse
 * methods read them back.
 */
package com.jalvera.arch.api.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.arch.api.ApiResponseError;

public class ApiResponse<T> implements GenericResponse<T> {

    @SerializedName("success")
    private boolean success;

    @Nullable
    @SerializedName("errorCode")
    private String errorCode;

    @Nullable
    @SerializedName("dateRequested")
    private Long dateRequested;

    @Nullable
    @SerializedName("dateResponded")
    private Long dateResponded;

    @Nullable
    @SerializedName("response")
    private T data;

    /**
     * Starts as an empty error object rather than null; the getters below still guard against
     * null.
     */
    @Nullable
    @SerializedName("error")
    private ApiResponseError error = new ApiResponseError();

    /**
     * When error is null this returns an empty string instead of throwing; getErrorDetail handles
     * null the same way.
     */
    @Override
    public String getErrorMessage() {
        return error == null ? "" : error.getMessage();
    }

    @Override
    public String getErrorDetail() {
        return error == null ? "" : error.getClientMessage();
    }

    @Override
    public ApiResponseError getApiError() {
        return error;
    }

    public Long getDateRequested() {
        return dateRequested;
    }

    public Long getDateResponded() {
        return dateResponded;
    }

    public ApiResponseError getError() {
        return error;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the raw "success" flag, which is false unless the JSON sets it, regardless of
     * errorCode or error.
     */
    @Override

    public boolean isSuccessful() {
        return success;
    }

}
