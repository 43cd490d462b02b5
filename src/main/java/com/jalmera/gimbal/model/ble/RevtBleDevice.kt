/*
 * Pairs a scanned device's id, name and connection state with its platform BluetoothDevice.
 */
package com.jalmera.gimbal.model.ble

import android.bluetooth.BluetoothDevice

data class RevtBleDevice(
    val id: String,
    val name: String,
    val gimbalConnectionState: Int,
    val originDevice: BluetoothDevice
)
