/*
 * Stand-in for HMS's HiAnalyticsInstance (analytics service, not served here): no analytics server
 * can be reached, so each event is written to the log instead.
 */
package com.huawei.hms.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class HiAnalyticsInstance {

    private static final String TAG = "HiAnalytics";

    private final Context context;

    HiAnalyticsInstance(Context context) {
        this.context = context;
    }

    public void onEvent(String eventId, Bundle params) {
        Log.i(TAG, eventId + " " + params);
    }
}
