/*
 * Stand-in for HMS Safety Detect (attestation service, not served here): gives its client.
 */
package com.huawei.hms.support.api.safetydetect;

import android.content.Context;

public final class SafetyDetect {

    private SafetyDetect() {
    }

    public static SafetyDetectClient getClient(Context context) {
        return new SafetyDetectClient();
    }
}
