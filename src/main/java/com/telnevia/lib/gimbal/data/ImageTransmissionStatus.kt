package com.telnevia.lib.gimbal.data

/**
 * Status pushed by the image transmission module: its battery, Wi-Fi link, gimbal link, signal
 * strength and, from newer firmware, HDMI and camera connection.
 */
class ImageTransmissionStatus {
    var electricity: Byte = 0
    var electricityLevel: Byte = 0
    var wifiFrequency: Byte = 0
    var wifiChannel: Byte = 0
    var rssi: Byte = 0
    var hdmiConnectionState: Byte = 0
    var cameraConnectionState: Byte = 0
    private var gimbalConnected = false

    fun setGimbalConnected(connected: Boolean) {
        gimbalConnected = connected
    }

    fun isGimbalConnected() = gimbalConnected
}
