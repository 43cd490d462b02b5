/*
 * Closed set of Bluetooth scan states: singletons for init, start and stop, plus results carrying
 * a device list or an error code and message.
 */
package com.jalmera.gimbal.model.ble

sealed class RevtBluetoothScanStateResult{
    object Init: RevtBluetoothScanStateResult()
    object OnScanStart: RevtBluetoothScanStateResult()

    object OnScanStop: RevtBluetoothScanStateResult()
    data class OnScanResult(val device: List<RevtBleDevice>): RevtBluetoothScanStateResult()

    data class OnScanError(val errorCode: Int, val errorMsg: String): RevtBluetoothScanStateResult()
}
