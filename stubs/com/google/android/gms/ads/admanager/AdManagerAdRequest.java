/*
 * Stand-in for Google Mobile Ads' AdManagerAdRequest (play-services-ads, not usable here): an ad
 * request with its content URL and network extras.
 */
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdManagerAdRequest {

    private final String contentUrl;
    private final Map<Class<?>, Bundle> networkExtras;

    private AdManagerAdRequest(String contentUrl, Map<Class<?>, Bundle> networkExtras) {
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
    }

    public static class Builder {

        private String contentUrl;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        /** The page the ad is shown with; it must be a URL of at most 512 characters. */
        public Builder setContentUrl(String url) {
            if (url == null || url.trim().isEmpty() || url.length() > 512) {
                throw new IllegalArgumentException("Content URL must be non-empty and at most 512 characters");
            }
            contentUrl = url;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(contentUrl, new HashMap<>(networkExtras));
        }
    }
}
