package com.telnevia.lib.gimbal.property

/**
 * Joystick control: whether pitch uses the same sign as the vb2 protocol, how long zero speeds
 * keep being sent after the last command and the interval between those sends, in milliseconds.
 */
class JoystickControlProperty : Property() {
    var isPitchSameAsVb2 = false
    var keepZeroSendingDuration = 0L
    var transmitFrequency = 50L
}
