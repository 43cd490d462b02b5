/*
 * Routes joystick commands for this requester's device to the shared JoystickController; the
 * overload without a communicator class passes null for it.
 */
package com.telnevia.lib.gimbal.request.base

import com.telnevia.lib.gimbal.request.JoystickController
import com.telnevia.lib.gimbal.request.PushRequester
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal abstract class BasePushRequester(val device: GimbalDevice?) : PushRequester {
    override fun controlJoystick(enable: Boolean, pitchSpeed: Int, rollSpeed: Int) {
        controlJoystick(null, enable, pitchSpeed, rollSpeed)
    }

    override fun controlJoystick(
        communicatorClass: Class<Communicator>?,
        enable: Boolean,
        pitchSpeed: Int,
        rollSpeed: Int
    ) {
        // device may be null; it is passed through unchanged.
        JoystickController.instance.sendJoystickCommand(
            communicatorClass,
            device,
            enable,
            pitchSpeed,
            rollSpeed
        )
    }
}
