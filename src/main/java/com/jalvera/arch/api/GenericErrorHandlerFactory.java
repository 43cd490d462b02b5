/*
 * Static builders for Error values, one per kind used by the network layer, plus two helpers that
 * turn an Error or a code into display text. getErrorMessage picks the first usable source in a
 * fixed order and falls back to getBaseErrorString, which looks up a string resource named after
 * the code.
 */
package com.jalvera.arch.api;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalvera.arch.api.response.GenericResponse;
import com.jalvera.arch.data.Error;
import com.jalvera.common.feature.R;

import retrofit2.Response;

public final class GenericErrorHandlerFactory {

    public static Error authenticationError(String errorCode, @StringRes int errorMessage) {
        return new Error(errorCode, null, errorMessage, ErrorKind.AUTHENTICATION);
    }

    /**
     * "-1000" is the fixed code for every business error, whether it is built from a resource or
     * from a plain message.
     */
    public static Error businessErrorByResource(@StringRes int title) {
        return new Error("-1000", null, title, ErrorKind.BUSINESS);
    }

    public static Error businessErrorByMessage(String message) {
        return new Error("-1000", null, message, ErrorKind.BUSINESS);
    }

    /**
     * The order matters. A CONNECTION error always shows the same fixed text; otherwise the result
     * is a non-empty detail, then a nonzero code used as a string resource id, then the message,
     * and last the title looked up as a base error code. A null error is treated as code "0".
     */
    public static String getErrorMessage(Context context, @Nullable Error error) {
        if (context == null) {
            return "";
        }
        if (error == null) {
            return getBaseErrorString(context, "0");
        }

        if (error.getKind() == ErrorKind.CONNECTION) {
            return context.getString(R.string.T2);
        }

        if (!TextUtils.isEmpty(error.getDetail())) {
            return error.getDetail();
        }

        if (error.getCode() != 0) {
            return context.getString(error.getCode());
        }

        if (error.getMessage() != null) {
            return error.getMessage();
        }

        return getBaseErrorString(context, error.getTitle());
    }

    public static Error unusualAccessError(String errorCode, String message) {
        return new Error(errorCode, message, ErrorKind.UNUSUAL_ACCESS);
    }

    public static Error genericError(GenericResponse response) {

        String errorCode = response.getErrorCode();

        // The nested API error code is used only when the top-level code is missing.
        if (errorCode == null && response.getApiError() != null) {
            errorCode = response.getApiError().getCode();
        }

        return new Error(errorCode, response.getErrorMessage(), response.getErrorDetail(), ErrorKind.GENERIC);
    }

    public static Error httpError(Response response) {
        return new Error(String.valueOf(response.code()), response.message(), ErrorKind.HTTP);
    }

    public static Error undefinedError() {
        return new Error("0", "Unknown Error", ErrorKind.UNDEFINED);
    }

    public static Error connectionError(Throwable throwable) {
        return new Error("0", throwable.getLocalizedMessage(), ErrorKind.CONNECTION);
    }

    public static Error retrofitError(Throwable throwable) {
        return new Error("0", throwable.getLocalizedMessage(), ErrorKind.RETROFIT);
    }

    public static Error unexpectedResponseError() {
        return new Error("500", "Response body is null or unexpected type", ErrorKind.UNEXPECTED_RESPONSE);
    }

    public static Error sslPinningError() {
        return new Error(String.valueOf(980), "", ErrorKind.SSL_PINNING);
    }


    public static Error internationalLoginError(String errorCode, String errorMessage) {
        return new Error(errorCode, null, errorMessage, ErrorKind.INTERNATIONAL_LOGIN);
    }

    public static String getBaseErrorString(Context context, String code) {
        if (context == null) {
            return "";
        }

        // An empty code is looked up as "0", so it resolves to base_error_0.
        if (TextUtils.isEmpty(code)) {
            code = "0";
        }

        String text = "";

        // For code "404" this looks up a string named base_error_404. When none exists,
        // getIdentifier returns 0, and getString(0) throws NotFoundException, which is caught.
        try {
            int cntResId = context.getResources().getIdentifier("base_error_" + code, "string", context.getPackageName());
            text = context.getString(cntResId);
        } catch (Resources.NotFoundException exception) {
            // no string for this code; the generic message is used below
        }

        // The fallback fills the code into the h3 format, so an unknown code still shows its
        // number.
        if (TextUtils.isEmpty(text)) {
            text = context.getString(R.string.h3, code);
        }

        return text;
    }
}
