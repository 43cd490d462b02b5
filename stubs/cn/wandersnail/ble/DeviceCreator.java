/*
 * Stand-in for easyble's DeviceCreator (BLE library, not served here): turns a found Bluetooth
 * device into the app's Device, or null to skip it.
 */
package cn.wandersnail.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

public interface DeviceCreator {

    Device create(BluetoothDevice device, ScanResult result);
}
