/*
 * Target angle for one axis, optionally flagged to wait.
 */
package com.telnevia.lib.gimbal.data

import com.telnevia.lib.gimbal.entity.Axis

data class TargetAngle(var axis: Axis,
                       var angle: Int,
                       var needWait: Boolean = false) {

    /**
     * Settable only inside this module and left out of equals, hashCode, toString and copy.
     */
    internal var isDefault = false

}
