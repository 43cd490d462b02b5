/*
 * Firmware version record with a nullable type, a version value of any type, an init flag, a code
 * and a name.
 */
package com.jalmera.gimbal.model.firmware

data class RevtFirmwareVersion(
    val firmwareType: RevtFirmwareType?,
    val version: Any,
    val isInit: Boolean,
    val versionCode: Int,
    val versionName: String
)
