/*
 * Wraps a response payload and an error object, each mapped by Gson from the "response" and
 * "error" keys; either may be null.
 */
package com.jalvera.arch.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalvera.arch.model.CheckFavoriteNotificationError;
import com.jalvera.arch.model.CheckFavoriteNotificationInfo;

import unnamed.DefaultArgsMarker;

public final class CheckFavoriteNotificationResponse {
    @SerializedName("response")
    private final CheckFavoriteNotificationInfo response;
    @SerializedName("error")
    private final CheckFavoriteNotificationError error;

    public CheckFavoriteNotificationResponse(CheckFavoriteNotificationInfo checkFavoriteNotificationInfo, CheckFavoriteNotificationError checkFavoriteNotificationError) {
        this.response = checkFavoriteNotificationInfo;
        this.error = checkFavoriteNotificationError;
    }

    public final CheckFavoriteNotificationError getError() {
        return this.error;
    }

    public final CheckFavoriteNotificationInfo getResponse() {
        return this.response;
    }

    /**
     * Bit 1 of mask nulls the info argument and bit 2 nulls the error argument; for example mask 2
     * keeps the info and drops the error. defaultArgsMarker is not read.
     */
    public CheckFavoriteNotificationResponse(CheckFavoriteNotificationInfo checkFavoriteNotificationInfo, CheckFavoriteNotificationError checkFavoriteNotificationError, int mask, DefaultArgsMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? null : checkFavoriteNotificationInfo, (mask & 2) != 0 ? null : checkFavoriteNotificationError);
    }

    /**
     * Mask 3 sets both bits, so both fields end up null, the same as calling the two-argument
     * constructor with nulls.
     */
    public CheckFavoriteNotificationResponse() {
        this(null, null, 3, null);
    }
}
