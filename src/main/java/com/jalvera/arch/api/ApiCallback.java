/*
 * Ties the shared Retrofit callback logic to ApiResponse bodies, reporting results and errors to a
 * BaseCallback.
 */
package com.jalvera.arch.api;

import com.jalvera.arch.api.response.ApiResponse;
import com.jalvera.arch.data.BaseCallback;

public class ApiCallback<T> extends BaseRetrofitCallback<T, ApiResponse<T>> {

    public ApiCallback(BaseCallback baseCallback) {
        super(baseCallback);
    }
}
