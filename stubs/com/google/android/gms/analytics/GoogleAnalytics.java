/*
 * Stand-in for Google Analytics for Android (play-services-analytics, whose implementation part is
 * not served here): the analytics instance of an app. No analytics server can be reached; its
 * trackers write their hits to the log.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private final Context context;

    public GoogleAnalytics(Context context) {
        this.context = context;
    }
}
