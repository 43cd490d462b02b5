/*
 * Stand-in for Google Mobile Ads' AdListener (play-services-ads, not usable here): told how an ad
 * load ends; C, H and m are the ad's other events, which never happen here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void C() {
    }

    public void H() {
    }

    public void m() {
    }
}
