/*
 * Stand-in for HMS Safety Detect's client (attestation service, not served here). No HMS Core is
 * here to vouch for the device, so every integrity check fails with an ApiException.
 */
package com.huawei.hms.support.api.safetydetect;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityRequest;
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityResp;

public class SafetyDetectClient {

    /** HMS Core is missing. */
    private static final int SERVICE_MISSING = 1;

    SafetyDetectClient() {
    }

    public Task<SysIntegrityResp> sysIntegrity(SysIntegrityRequest request) {
        return Task.forException(new ApiException(SERVICE_MISSING,
                "HMS Safety Detect is not available, so the system integrity of " + request.getAppId()
                        + " cannot be attested"));
    }
}
