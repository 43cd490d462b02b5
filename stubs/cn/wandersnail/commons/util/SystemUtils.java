/*
 * Stand-in for wandersnail commons' SystemUtils (library not served here).
 */
package cn.wandersnail.commons.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class SystemUtils {

    private SystemUtils() {
    }

    /** Whether the app is a debuggable build. */
    public static boolean isRunInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
