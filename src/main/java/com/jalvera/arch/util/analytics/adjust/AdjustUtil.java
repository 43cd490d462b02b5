/*
 * Sends Adjust events by token. When the developer preference DEV_ADJUST_LOG_ENABLE is on, it
 * first shows a toast naming each token; trackEvent simply forwards to trackAdjustEvent.
 */
package com.jalvera.arch.util.analytics.adjust;

import android.content.Context;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.jalvera.R;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.base.ApiApplication;

/**
 * An utilty class for Adjust event logging
 */
public final class AdjustUtil {

    /**
     * Tracks event without parameter
     *
     * @param eventToken event type, holded as var
     * @see AdjustConstants.EventType
     */
    public static void trackAdjustEvent(Context context, @AdjustConstants.EventType String eventToken) {
        // A null context falls back to the application instance.
        if (context == null) {
            context = ApiApplication.getInstance();
        }
        // If no context is available at all, only the debug toast is skipped; the event is still
        // tracked.
        if (context != null) {
            boolean isDebugEnable = SharedPreferencesProvider.getDeveloperPreferences(context).getBoolean("DEV_ADJUST_LOG_ENABLE", false);
            if (isDebugEnable) {
                Toast.makeText(context, context.getString(R.string.adjust_event_log_toast, eventToken), Toast.LENGTH_LONG).show();
            }
        }
        // The token is passed to Adjust unchanged.
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackEvent(Context context, @AdjustConstants.EventType String eventToken) {
        trackAdjustEvent(context, eventToken);
    }
}
