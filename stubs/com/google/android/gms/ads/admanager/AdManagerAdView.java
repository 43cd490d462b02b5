/*
 * Stand-in for Google Mobile Ads' AdManagerAdView (ad service, play-services-ads not usable here):
 * an empty frame. No ad server can be reached, so every load fails, on the main thread, with
 * "no fill" (code 3).
 */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {

    /** The code of a request that got no ad. */
    static final int NO_FILL = 3;

    private AdListener adListener;
    private AppEventListener appEventListener;
    private AdSize[] adSizes;
    private String adUnitId;
    private boolean destroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void setAppEventListener(AppEventListener listener) {
        appEventListener = listener;
    }

    public void setAdSizes(AdSize... sizes) {
        adSizes = sizes;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void loadAd(AdManagerAdRequest request) {
        if (destroyed) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null && !destroyed) {
                adListener.onAdFailedToLoad(new LoadAdError(NO_FILL, "No ad for " + adUnitId));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
