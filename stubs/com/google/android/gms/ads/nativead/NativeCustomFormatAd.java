/*
 * Stand-in for Google Mobile Ads' NativeCustomFormatAd (play-services-ads, not usable here): a
 * native ad of a custom format, with its text and image assets; none loads here.
 */
package com.google.android.gms.ads.nativead;

import android.net.Uri;

import java.util.List;

public interface NativeCustomFormatAd {

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    /** An image asset. */
    interface Image {
        Uri getUri();
    }

    List<String> getAvailableAssetNames();

    CharSequence getText(String assetName);

    Image getImage(String assetName);

    /** Reports a click on the named asset. */
    void performClick(String assetName);
}
