/*
 * Signals the update view model sends to its fragment; each one is a singleton.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.update

sealed class GimbalUpdateViewEvent {
    object Init : GimbalUpdateViewEvent()
    object OnUpdateClick : GimbalUpdateViewEvent()
    object OnConnectionStateOff : GimbalUpdateViewEvent()
    object OnBluetoothStateOff : GimbalUpdateViewEvent()
}
