/*
 * Extends Property with a legacy flag, which starts true, and two nested sub-properties.
 */
package com.telnevia.lib.gimbal.property

class AutoRotationProperty : Property() {
    var isLegacy = true
    val timingTakePhoto = Property()
    val takePhotoWaitDuration = Property()
}
