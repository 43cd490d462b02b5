package unnamed;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public final class VersionCheck {

    private VersionCheck() {
    }

    /** True from Android 6.0 (API 23, runtime permissions) on. */
    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
