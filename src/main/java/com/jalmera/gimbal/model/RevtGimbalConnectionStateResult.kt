package com.jalmera.gimbal.model

import com.jalmera.gimbal.model.ble.RevtBleDevice

/**
 * Connection changes of the gimbal as the app observes them; every case after a connection
 * attempt carries the device it concerns.
 */
sealed class RevtGimbalConnectionStateResult {
    object Connecting : RevtGimbalConnectionStateResult()

    object BluetoothStateOff : RevtGimbalConnectionStateResult()

    data class ConnectSuccess(val device: RevtBleDevice) : RevtGimbalConnectionStateResult()

    data class ConnectTimeout(val device: RevtBleDevice) : RevtGimbalConnectionStateResult()

    data class ConnectFailed(val device: RevtBleDevice) : RevtGimbalConnectionStateResult()

    data class ConnectDisconnected(val device: RevtBleDevice) : RevtGimbalConnectionStateResult()

    data class ScanningForReconnection(val device: RevtBleDevice) : RevtGimbalConnectionStateResult()

    data class ConnectReleased(val device: RevtBleDevice) : RevtGimbalConnectionStateResult()
}
