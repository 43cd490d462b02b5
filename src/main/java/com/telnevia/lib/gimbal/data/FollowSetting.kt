/*
 * Dead-zone and speed values per axis; roll values default to zero when omitted.
 */
package com.telnevia.lib.gimbal.data

data class FollowSetting @JvmOverloads constructor(
    var courseDead: Int, var courseSpeed: Int,
    var pitchDead: Int, var pitchSpeed: Int,
    var rollDead: Int = 0, var rollSpeed: Int = 0
) : Cloneable {

    /**
     * Copies field by field through Object.clone; every field is an Int.
     */
    public override fun clone(): FollowSetting {
        return super.clone() as FollowSetting
    }
}
