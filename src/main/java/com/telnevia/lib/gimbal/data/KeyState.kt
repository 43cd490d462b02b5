/*
 * KeyState is a mutable snapshot of the joystick readings, the knob speed and the pressed state of
 * five keys. equals and hashCode both cover all nine fields, so two snapshots match only when
 * every reading and key flag agrees. Because the fields are mutable, changing one after storing
 * the object in a hash-based collection changes its hash there.
 */
package com.telnevia.lib.gimbal.data

import java.util.Objects

class KeyState {
    /**
     * 俯仰
     */
    var joystickPitchValue = 0

    /**
     * 航向
     */
    var joystickCourseValue = 0

    /**
     * 旋钮速度
     */
    var knobSpeed = 0

    /**
     *  记录视频键
     */
    var isRecKeyPressed = false

    /**
     *  多功能按键
     */
    var isKnobKeyPressed = false

    /**
     *  模式切换键
     */
    var isModeKeyPressed = false

    /**
     *  控制键
     */
    var isControlKeyPressed = false

    /**
     * 切换屏幕按键
     */
    var isSwitchScreenKeyPressed = false
    /**
     *  摇杆旋转的方向, 取值 0-360
     */
    var joystickAngle = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyState) return false
        // Checks every field. A difference in any single key flag or joystick reading makes the
        // result false.
        return joystickPitchValue == other.joystickPitchValue
                && joystickCourseValue == other.joystickCourseValue
                && knobSpeed == other.knobSpeed
                && isRecKeyPressed == other.isRecKeyPressed
                && isKnobKeyPressed == other.isKnobKeyPressed
                && isModeKeyPressed == other.isModeKeyPressed
                && isControlKeyPressed == other.isControlKeyPressed
                && isSwitchScreenKeyPressed == other.isSwitchScreenKeyPressed
                && joystickAngle == other.joystickAngle
    }

    override fun hashCode(): Int {
        // Hashes the same nine fields that equals compares, so equal snapshots hash alike.
        return Objects.hash(
            joystickPitchValue,
            joystickCourseValue,
            knobSpeed,
            isRecKeyPressed,
            isKnobKeyPressed,
            isModeKeyPressed,
            isControlKeyPressed,
            isSwitchScreenKeyPressed,
            joystickAngle
        )
    }
}
