package unnamed;

import android.content.Context;
import android.util.Log;

import com.jalvera.util.volley.GAHelper;

/**
 * Writes each analytics hit to the log, so screen views and events can be followed while
 * developing.
 */
public final class AnalyticsDebugLog {

    private static final String TAG = "Analytics";

    private AnalyticsDebugLog() {
    }

    public static void log(Context context, String message, GAHelper.GAType type) {
        Log.d(TAG, type + ": " + message);
    }
}
