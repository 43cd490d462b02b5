/*
 * Stand-in for Google Mobile Ads' AdMobAdapter (play-services-ads, whose API part is not served
 * here): the mediation adapter whose class keys a request's network extras.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
