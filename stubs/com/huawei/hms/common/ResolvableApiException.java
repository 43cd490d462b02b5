/*
 * Stand-in for HMS's ResolvableApiException (HMS Core, not served here): a failed HMS call that the
 * user can resolve through the screen its PendingIntent opens.
 */
package com.huawei.hms.common;

import android.app.PendingIntent;

public class ResolvableApiException extends ApiException {

    private final PendingIntent resolution;

    public ResolvableApiException(int statusCode, String message, PendingIntent resolution) {
        super(statusCode, message);
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
