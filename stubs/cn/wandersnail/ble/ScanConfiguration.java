/*
 * Stand-in for easyble's ScanConfiguration (BLE library, not served here): how scanning is done,
 * as set.
 */
package cn.wandersnail.ble;

import android.bluetooth.le.ScanSettings;

public class ScanConfiguration {

    private ScanSettings scanSettings;
    private int rssiLowLimit = -120;
    private boolean acceptSysConnectedDevice;
    private boolean onlyAcceptBleDevice;
    private int scanPeriodMillis = 10000;

    public ScanSettings getScanSettings() {
        return scanSettings;
    }

    public void setScanSettings(ScanSettings scanSettings) {
        this.scanSettings = scanSettings;
    }

    public int getRssiLowLimit() {
        return rssiLowLimit;
    }

    public void setRssiLowLimit(int rssiLowLimit) {
        this.rssiLowLimit = rssiLowLimit;
    }

    public boolean isAcceptSysConnectedDevice() {
        return acceptSysConnectedDevice;
    }

    public void setAcceptSysConnectedDevice(boolean accept) {
        this.acceptSysConnectedDevice = accept;
    }

    public boolean isOnlyAcceptBleDevice() {
        return onlyAcceptBleDevice;
    }

    public void setOnlyAcceptBleDevice(boolean only) {
        this.onlyAcceptBleDevice = only;
    }

    public int getScanPeriodMillis() {
        return scanPeriodMillis;
    }

    public void setScanPeriodMillis(int millis) {
        this.scanPeriodMillis = millis;
    }
}
