/*
 * Gson target for a version string under the key android and an int code under androidVersionCode,
 * which is 0 when absent. The string's getter is named getAndroidTargetVersion.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

public class TargetVersion {

    @SerializedName("android")
    private String androidVersion;
    @SerializedName("androidVersionCode")
    private int androidVersionCode;

    public TargetVersion() {
    }

    public String getAndroidTargetVersion() {
        return androidVersion;
    }

    public int getAndroidVersionCode() {
        return androidVersionCode;
    }

}
