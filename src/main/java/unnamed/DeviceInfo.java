package unnamed;

import android.content.Context;
import android.os.Build;

import com.jalvera.util.volley.GAHelper;

/**
 * Whether the HiAnalytics mirror of analytics hits applies to this device.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /**
     * HiAnalytics is used only on Huawei devices, and only once GAHelper has been given its
     * instance.
     */
    public static boolean isHiAnalyticsDisabled(Context context) {
        return GAHelper.hiAnalytics == null || !"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
