package com.telnevia.lib.gimbal.ble.ota.bairui;

import android.bluetooth.BluetoothDevice;

/**
 * A Bluetooth device as the BaiRui OTA adapter takes it: the platform device and its link type.
 */
public class MyBluetoothDevice {
    public static final int DEVICE_TYPE_CLASSIC = 1;
    public static final int DEVICE_TYPE_BLE = 2;

    private final BluetoothDevice device;
    private int deviceType = DEVICE_TYPE_BLE;

    public MyBluetoothDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
