/*
 * Stand-in for HMS's HuaweiMobileServicesUtil (HMS Core, not served here): the dialog for an HMS
 * error is a plain alert naming the error code, since HMS Core, which would resolve it, is not
 * here.
 */
package com.huawei.hms.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class HuaweiMobileServicesUtil {

    private HuaweiMobileServicesUtil() {
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        if (activity == null) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage("Huawei Mobile Services are not available (error " + errorCode + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
