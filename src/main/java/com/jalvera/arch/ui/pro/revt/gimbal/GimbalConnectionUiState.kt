/*
 * Models each stage of finding and connecting to a gimbal over Bluetooth as one sealed type, so a
 * `when` over it can cover every case. States with no payload are singleton objects, while scan
 * results, connection outcomes and scan errors carry their data.
 */
package com.jalvera.arch.ui.pro.revt.gimbal

import com.jalmera.gimbal.model.ble.RevtBleDevice

sealed class GimbalConnectionUiState {
    object Init : GimbalConnectionUiState()
    object BluetoothScanning : GimbalConnectionUiState()
    object GimbalConnecting : GimbalConnectionUiState()
    object GimbalConnectionFailed : GimbalConnectionUiState()
    data class BluetoothNewDeviceFound(val size: Int) : GimbalConnectionUiState()
    /**
     * The device list may be null, so readers must handle that as well as an empty list.
     */
    data class BluetoothScanCompleted(val devices: MutableList<RevtBleDevice>?, val isBluetoothEnabled: Boolean) :
        GimbalConnectionUiState()

    data class GimbalConnectedSuccessfully(val devices: RevtBleDevice) : GimbalConnectionUiState()
    data class ConnectDisconnected(val devices: RevtBleDevice) : GimbalConnectionUiState()
    data class BluetoothScanFailed(val errorCode: Int) : GimbalConnectionUiState()
    object BluetoothAndLocationStateOn : GimbalConnectionUiState()
    object LocationStateOff : GimbalConnectionUiState()
    object BluetoothStateOff : GimbalConnectionUiState()
}
