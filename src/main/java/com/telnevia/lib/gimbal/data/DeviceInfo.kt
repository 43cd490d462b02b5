/*
 * Immutable record pairing a device name with its firmware version and date.
 */
package com.telnevia.lib.gimbal.data

data class DeviceInfo(
    val deviceName: String,
    val firmwareVersion: Int,
    val date: String,
)
