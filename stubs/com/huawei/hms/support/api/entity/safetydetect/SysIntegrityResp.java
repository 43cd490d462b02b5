/*
 * Stand-in for HMS Safety Detect's SysIntegrityResp (attestation service, not served here): the
 * signed attestation. The stand-in attests nothing, so it never answers with one.
 */
package com.huawei.hms.support.api.entity.safetydetect;

public class SysIntegrityResp {

    private String result;

    public String getResult() {
        return result;
    }
}
