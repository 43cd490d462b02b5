/*
 * Stand-in for Google Mobile Ads' AdLoader (ad service, play-services-ads not usable here). No ad
 * server can be reached, so every load fails, on the main thread, with "no fill" (code 3).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;

/**
 * Never reaches a server: loadAd ignores its request and posts a no-fill error (code 3) to the
 * listener on the main thread, and no banner is ever handed over.
 */
public class AdLoader {

    private static final int NO_FILL = 3;

    private final String adUnitId;
    private final AdListener listener;

    private AdLoader(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(AdManagerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(NO_FILL, "No ad for " + adUnitId));
            }
        });
    }

    public static class Builder {

        private final Context context;
        private final String adUnitId;
        private OnAdManagerAdViewLoadedListener adViewListener;
        private AdSize[] adSizes;
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forAdManagerAdView(OnAdManagerAdViewLoadedListener listener, AdSize... sizes) {
            adViewListener = listener;
            adSizes = sizes;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
