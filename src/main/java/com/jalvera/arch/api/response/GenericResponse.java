/*
 * Common contract for API results: payload, success flag, and the error code, message, detail and
 * object.
 */
package com.jalvera.arch.api.response;

import com.jalvera.arch.api.ApiResponseError;

public interface GenericResponse<T> {

    String getErrorMessage();

    String getErrorDetail();

    ApiResponseError getApiError();

    T getData();

    String getErrorCode();

    boolean isSuccessful();

}
