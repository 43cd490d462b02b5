/*
 * Stand-in for Google Analytics' HitBuilders (play-services-analytics, not usable here): build the
 * parameters of a hit. Custom dimensions go under "&cd<n>", metrics under "&cm<n>", the campaign
 * taken from a URL's utm_ parameters under "&cn", "&cs", "&cm", "&ck", "&cc" and "&ci".
 */
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Each builder fills a map of hit parameters under fixed keys, with the hit type put in by the
 * subclass constructor; every setter returns the builder so calls chain, and build hands out a
 * copy, so later setters leave maps already built unchanged.
 */
public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {

        protected final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        protected T self() {
            return (T) this;
        }

        protected T put(String key, String value) {
            if (key != null && value != null) {
                params.put(key, value);
            }
            return self();
        }

        public T setCustomDimension(int index, String dimension) {
            return put("&cd" + index, dimension);
        }

        public T setCustomMetric(int index, float metric) {
            return put("&cm" + index, Float.toString(metric));
        }

        public T setCampaignParamsFromUrl(String url) {
            if (url == null) {
                return self();
            }
            Uri uri = Uri.parse(url);
            if (uri.isOpaque()) {
                return self();
            }
            put("&cn", uri.getQueryParameter("utm_campaign"));
            put("&cs", uri.getQueryParameter("utm_source"));
            put("&cm", uri.getQueryParameter("utm_medium"));
            put("&ck", uri.getQueryParameter("utm_term"));
            put("&cc", uri.getQueryParameter("utm_content"));
            put("&ci", uri.getQueryParameter("utm_id"));
            return self();
        }

        /** Same as setCampaignParamsFromUrl. */
        public T g(String url) {
            return setCampaignParamsFromUrl(url);
        }

        /** Adds all the parameters given. */
        public T f(Map<String, String> values) {
            if (values != null) {
                params.putAll(values);
            }
            return self();
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }

        /** Same as build. */
        public Map<String, String> d() {
            return build();
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            put("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder() {
            put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return put("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return put("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return put("&el", label);
        }

        /** Same as setCategory. */
        public EventBuilder m(String category) {
            return setCategory(category);
        }

        /** Same as setAction. */
        public EventBuilder l(String action) {
            return setAction(action);
        }

        /** Same as setLabel. */
        public EventBuilder n(String label) {
            return setLabel(label);
        }
    }
}
