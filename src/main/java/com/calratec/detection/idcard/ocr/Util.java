package com.calratec.detection.idcard.ocr;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Which mobile services the OCR engines can use on this device.
 */
public class Util {

    private static final String HMS_CORE_PACKAGE = "com.huawei.hwid";

    public static boolean isGoogleServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * True when HMS Core is installed and enabled.
     */
    public static boolean isHuaweiServicesAvailable(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(HMS_CORE_PACKAGE, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
