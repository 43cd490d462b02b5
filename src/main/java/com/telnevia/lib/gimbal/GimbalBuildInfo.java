package com.telnevia.lib.gimbal;

/**
 * Version and build time of the gimbal SDK, read by Gimbal.sdkVersion and Gimbal.sdkBuildTime;
 * this source build stamps neither, so both are empty.
 */
final class GimbalBuildInfo {
    static final String SDK_VERSION = "";
    static final String BUILD_TIME = "";

    private GimbalBuildInfo() {
    }
}
