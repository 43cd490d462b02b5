package com.telnevia.lib.gimbal.ble;

/**
 * Version and build time of the gimbal BLE module, read by BleManager.sdkVersion and
 * BleManager.sdkBuildTime; this source build stamps neither, so both are empty.
 */
final class GimbalBleBuildInfo {
    static final String SDK_VERSION = "";
    static final String BUILD_TIME = "";

    private GimbalBleBuildInfo() {
    }
}
