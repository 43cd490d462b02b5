/*
 * Events the gimbal list fragment handles: saving a chosen device, a next-button tap, and opening
 * photo capture.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.search

import com.jalmera.gimbal.model.ble.RevtBleDevice

sealed class GimbalListViewEvent{
    data class OnSaveGimbal(val revtBleDevice: RevtBleDevice):GimbalListViewEvent()
    object OnNextButtonClick:GimbalListViewEvent()
    object OnNavigateTakePhotoScreen:GimbalListViewEvent()
}
