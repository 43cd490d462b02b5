/*
 * Gson model for the error object inside an API response. Every serialized field starts as an
 * empty string, so a field missing from the JSON stays empty. An explicit JSON null can still
 * leave a field null, which the Nullable marks allow.
 */
package com.jalvera.arch.api;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ApiResponseError {

    @SerializedName("code")
    @Nullable
    private String code = "";
    @SerializedName("trace")
    @Nullable
    private String trace = "";
    @SerializedName("clientMessage")
    @Nullable
    private String clientMessage = "";
    @SerializedName("name")
    @Nullable
    private String name = "";
    @SerializedName("message")
    @Nullable
    private String message = "";
    @SerializedName("description")
    @Nullable
    private String description = "";


    public String getClientMessage() {
        return clientMessage;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }
}
