/*
 * Stand-in for HMS Ads' HwAds (ad service, not served here): keeps the request options.
 */
package com.huawei.hms.ads;

public final class HwAds {

    private static RequestOptions requestOptions = new RequestOptions(null);

    private HwAds() {
    }

    public static synchronized RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public static synchronized void setRequestOptions(RequestOptions options) {
        requestOptions = options;
    }
}
