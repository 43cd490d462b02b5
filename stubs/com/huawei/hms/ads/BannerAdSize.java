/*
 * Stand-in for HMS Ads' BannerAdSize (ad service, not served here): the size of a banner.
 */
package com.huawei.hms.ads;

public class BannerAdSize {

    /** Full width, height chosen by the ad. */
    public static final BannerAdSize BANNER_SIZE_SMART = new BannerAdSize();

    private BannerAdSize() {
    }
}
