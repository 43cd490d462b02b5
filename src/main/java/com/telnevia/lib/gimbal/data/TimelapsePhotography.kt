/*
 * Course and pitch values for timelapse photography, copyable through clone.
 */
package com.telnevia.lib.gimbal.data

data class TimelapsePhotography(
    val courseValue: Int, val pitchValue: Int
) : Cloneable {
    @Throws(ClassCastException::class, CloneNotSupportedException::class)
    public override fun clone(): TimelapsePhotography {
        // Both fields are read-only Ints, so the copy shares nothing mutable.
        return super.clone() as TimelapsePhotography
    }
}
