package com.telnevia.lib.gimbal.ble.ota.bairui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

/**
 * The BaiRui OTA connection: one adapter at a time, which opens its own GATT connection to the
 * device and runs a {@link BluetoothIBridgeOTA} transfer over it.
 */
@SuppressLint("MissingPermission")
public class BleBaseAdapter {
    private static BleBaseAdapter instance;

    private final Context context;
    private BluetoothGatt gatt;

    private BleBaseAdapter(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The current adapter, created for the context when there is none; null when there is none and
     * the context is null.
     */
    public static synchronized BleBaseAdapter getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new BleBaseAdapter(context);
        }
        return instance;
    }

    /**
     * Connects to the device and sends the firmware; the callback tells the outcome.
     */
    public synchronized void startOta(MyBluetoothDevice device, byte[] firmware, BluetoothIBridgeOTA.Callback callback) {
        closeGatt();
        BluetoothIBridgeOTA ota = new BluetoothIBridgeOTA(firmware, callback);
        int transport = device.getDeviceType() == MyBluetoothDevice.DEVICE_TYPE_BLE
                ? BluetoothDevice.TRANSPORT_LE : BluetoothDevice.TRANSPORT_AUTO;
        gatt = device.getDevice().connectGatt(context, false, ota, transport);
        if (gatt == null) {
            callback.onOTAFail(BluetoothIBridgeOTA.ERROR_CONNECT);
        }
    }

    public synchronized void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * Closes the connection and drops this adapter, so the next getInstance creates a new one.
     */
    public void destroy() {
        synchronized (this) {
            closeGatt();
        }
        synchronized (BleBaseAdapter.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void closeGatt() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }
}
