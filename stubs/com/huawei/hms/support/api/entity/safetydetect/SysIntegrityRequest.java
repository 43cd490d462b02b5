/*
 * Stand-in for HMS Safety Detect's SysIntegrityRequest (attestation service, not served here).
 */
package com.huawei.hms.support.api.entity.safetydetect;

public class SysIntegrityRequest {

    private String appId;
    private byte[] nonce;
    private String alg;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public byte[] getNonce() {
        return nonce;
    }

    public void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }

    public String getAlg() {
        return alg;
    }

    public void setAlg(String alg) {
        this.alg = alg;
    }
}
