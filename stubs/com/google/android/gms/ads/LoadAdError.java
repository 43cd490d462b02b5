/*
 * Stand-in for Google Mobile Ads' LoadAdError (play-services-ads, not usable here): why an ad did
 * not load.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
