package com.telnevia.lib.gimbal.ble.ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.telnevia.lib.gimbal.ota.Updater;

/**
 * An update callback that is also handed the raw GATT writes and notifications of the update.
 */
public interface OtaIncludeOriginDataCallback extends Updater.Callback {
    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
}
