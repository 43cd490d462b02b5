/*
 * Gives the three Bluetooth and location states a screen can observe: both on, or one of them off.
 */
package com.jalvera.arch.ui.pro.revt.gimbal

sealed class GimbalInfoUiState {
    object BluetoothAndLocationStateOn : GimbalInfoUiState()
    object LocationStateOff : GimbalInfoUiState()
    object BluetoothStateOff : GimbalInfoUiState()
}
