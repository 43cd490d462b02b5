/*
 * Stand-in for HMS's HiAnalytics (analytics service, not served here): hands out the app's one
 * HiAnalyticsInstance, which writes events to the log.
 */
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {

    private static HiAnalyticsInstance instance;

    private HiAnalytics() {
    }

    /** The app's instance, made on first use. */
    public static synchronized HiAnalyticsInstance getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new HiAnalyticsInstance(app != null ? app : context);
        }
        return instance;
    }
}
