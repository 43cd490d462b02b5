package com.telnevia.lib.gimbal.property

/**
 * Joystick roll control: how many of the zero-speed sends still carry the sending flag.
 */
class JoystickRollControlProperty : Property() {
    var keepSendingTimes = 0
}
