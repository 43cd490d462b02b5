/*
 * Base for device controllers: gives each one a main-looper Handler, the shared Gimbal instance
 * and that instance's requester provider for device.
 */
package com.telnevia.lib.gimbal.extensions.joystick.impl

import android.os.Handler
import android.os.Looper
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal abstract class GimbalDeviceController(val device: GimbalDevice) {
    val handler = Handler(Looper.getMainLooper())
    val requesterProvider = Gimbal.instance.getRequesterProvider(device)
    val gimbal = Gimbal.instance
}
