/*
 * A gimbal device whose connection state and firmware version can change after creation. Firmware
 * and the Bluetooth device default to null.
 */
package com.jalmera.gimbal.model

import android.bluetooth.BluetoothDevice
import com.jalmera.gimbal.model.firmware.RevtFirmwareVersion
import com.jalmera.gimbal.model.property.RevtProperties

data class RevtGimbalDevice(
    val name: String,
    val id: String,
    val properties: RevtProperties,
    var gimbalConnectionState: RevtGimbalConnectionState?,
    var firmwareVersion: RevtFirmwareVersion? = null,
    val originDevice: BluetoothDevice? = null
)
