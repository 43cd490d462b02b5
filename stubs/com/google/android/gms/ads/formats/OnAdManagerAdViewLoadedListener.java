/*
 * Stand-in for Google Mobile Ads' OnAdManagerAdViewLoadedListener (play-services-ads, not usable
 * here): told a banner that loaded; none does here.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface OnAdManagerAdViewLoadedListener {

    void onAdManagerAdViewLoaded(AdManagerAdView adView);
}
