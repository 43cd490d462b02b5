/*
 * Mutable joystick direction and speed settings for the heading and pitch axes; clone gives an
 * independent copy.
 */
package com.telnevia.lib.gimbal.data

data class JoystickSetting(
    /**
     * 航向方向。0正，1反
     */
    var courseReverse: Int,
    /**
     * 航向速度。0-100
     */
    var courseSpeed: Int,
    /**
     * 俯仰方向。0正，1反
     */
    var pitchReverse: Int,
    /**
     * 俯仰速度。0-100
     */
    var pitchSpeed: Int
) : Cloneable {
    @Throws(ClassCastException::class, CloneNotSupportedException::class)
    public override fun clone(): JoystickSetting {
        // super.clone copies each field. All four fields are Int, so the copy shares nothing with
        // the original. The data class is final, so the cast always holds.
        return super.clone() as JoystickSetting
    }
}
