package com.telnevia.lib.gimbal.data

/**
 * Which camera links are up: USB, the Sony interface and GoPro.
 */
class UsbCameraConnectionState {
    var usbConnected: Boolean = false
    var sonyInterfaceWayConnected: Boolean = false
    var goproConnected: Boolean = false
}
