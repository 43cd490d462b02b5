/*
 * Turns Retrofit outcomes into either a success value or an Error for a BaseCallback. Transport
 * failures arrive in onFailure. HTTP responses arrive in onResponse, which checks the HTTP status,
 * then a missing body, then the body's own success flag, and maps the body's error code to an
 * Error kind. Each Error passed to onError is also sent to FirabaseUtil.logApiError. A success
 * goes through proceed, which subclasses may override.
 */
package com.jalvera.arch.api;

import androidx.annotation.NonNull;

import com.jalvera.R;
import com.jalvera.arch.api.response.GenericResponse;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.util.network.FirabaseUtil;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseRetrofitCallback<V, T extends GenericResponse<V>> implements Callback<T> {
    /**
     * Body error codes that all map to an authentication error with the HF message; matching is
     * exact string equality.
     */
    public final static Set errorCodes = new HashSet<>();

    static {
        errorCodes.add("4");
        errorCodes.add("100");
        errorCodes.add("107");
    }

    /**
     * When this is null, onFailure and onResponse drop the result silently, but proceed throws.
     */
    public BaseCallback callback;

    public BaseRetrofitCallback(BaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable throwable) {

        if (callback == null) {
            return;
        }

        // IOException covers network problems such as a timeout and becomes a CONNECTION error;
        // any other throwable is reported as a RETROFIT error.
        if (throwable instanceof IOException) {
            Error error = GenericErrorHandlerFactory.connectionError(throwable);
            callback.onError(error);
            FirabaseUtil.logApiError(error);
        } else {
            Error error = GenericErrorHandlerFactory.retrofitError(throwable);
            callback.onError(error);
            FirabaseUtil.logApiError(error);
        }
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {

        if (callback == null) {
            return;
        }

        // For a non-2xx status the body is not inspected; the Error comes from the status code
        // alone.
        if (!response.isSuccessful()) {
            Error error = createError(response);
            callback.onError(error);
            FirabaseUtil.logApiError(error);
            return;
        }

        T responseBody = response.body();

        if (responseBody == null) {
            Error error = GenericErrorHandlerFactory.unexpectedResponseError();
            callback.onError(error);
            FirabaseUtil.logApiError(error);
            return;
        }

        Error error;
        // A 2xx response can still carry an API-level failure, so the body's own flag decides. The
        // branches below are tried in order: for example, code "2002" gives an authentication
        // error with the JF message, and an unlisted code such as "500" falls through to
        // genericError.
        if (responseBody.isSuccessful()) {
            this.proceed(responseBody);
            return;
        }

        if (errorCodes.contains(responseBody.getErrorCode())) {
            error = GenericErrorHandlerFactory.authenticationError(responseBody.getErrorCode(), R.string.HF);
        } else if ("2002".equals(responseBody.getErrorCode())) {
            error = GenericErrorHandlerFactory.authenticationError(responseBody.getErrorCode(), R.string.JF);
        } else if ("14003".equals(responseBody.getErrorCode())) {
            error = GenericErrorHandlerFactory.internationalLoginError(responseBody.getErrorCode(), responseBody.getErrorMessage());
        } else if ("14005".equals(responseBody.getErrorCode()) || "14006".equals(responseBody.getErrorCode())) {
            error = GenericErrorHandlerFactory.unusualAccessError(responseBody.getErrorCode(), responseBody.getErrorMessage());
        } else if ("14002".equals(responseBody.getErrorCode())) {
            // For 14002 the message argument is the code from the nested API error object, not the
            // body's error message.
            error = GenericErrorHandlerFactory.unusualAccessError(responseBody.getErrorCode(), responseBody.getApiError().getCode());
        } else if ("22032".equals(responseBody.getErrorCode())) {
            error = new Error(responseBody.getErrorCode(), null, R.string.ei, ErrorKind.GENERIC);
        } else {
            error = GenericErrorHandlerFactory.genericError(responseBody);
        }

        callback.onError(error);
        FirabaseUtil.logApiError(error);
    }

    public final Error createError(Response<T> response) {
        Error error;

        if (response.code() == 980) // HTTP code 980 is reported as an SSL pinning error
        {
            error = GenericErrorHandlerFactory.sslPinningError();
        } else {
            error = GenericErrorHandlerFactory.httpError(response);
        }

        return error;
    }

    /**
     * Reached only after the body reported success; passes the unwrapped data to onSuccess.
     */
    public void proceed(@NonNull T responseBody) {
        if (callback == null) {
            throw new IllegalStateException("proceed can not be called when baseCallback is null");
        }

        callback.onSuccess(responseBody.getData());
    }
}
