package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports a caught, non-fatal failure to Crashlytics under a key with some detail; without a
 * Firebase app it is only logged.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(String key, Throwable throwable, String detail) {
        Log.w(TAG, key + ": " + detail, throwable);
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log(key + ": " + detail);
            crashlytics.recordException(throwable);
        } catch (IllegalStateException notInitialized) {
            // no Firebase app in this process; the log line above is the report
        }
    }
}
