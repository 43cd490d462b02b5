/*
 * Stand-in for Google Analytics' Tracker (play-services-analytics, not usable here): keeps the
 * parameters set on it and, for each hit sent, writes the hit with those parameters to the log,
 * since no analytics server can be reached.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private static final String TAG = "GoogleAnalytics";
    private static final String SCREEN_NAME = "&cd";

    private final String trackingId;
    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public synchronized void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void setScreenName(String screenName) {
        set(SCREEN_NAME, screenName);
    }

    /** Same as setScreenName. */
    public void Q0(String screenName) {
        setScreenName(screenName);
    }

    /** Same as setScreenName. */
    public void g(String screenName) {
        setScreenName(screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all;
        synchronized (this) {
            all = new HashMap<>(params);
        }
        all.putAll(hit);
        Log.i(TAG, trackingId + " " + all);
    }

    /** Same as send. */
    public void d(Map<String, String> hit) {
        send(hit);
    }
}
