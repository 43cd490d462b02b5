/*
 * Gimbal events: either an empty placeholder, or a full state snapshot of battery, angles, handle
 * and vertical-photo values.
 */
package com.jalmera.gimbal

sealed class GimbalEvent {

    object GimbalNone : GimbalEvent()

    /**
     * Only the two battery fields may be null.
     */
    data class GimbalStateChange(
        val batLevelCalculate: Float?,
        val batLevel: Int?,
        val courseAngle: Float,
        val handleLevel: Int,
        val pitchAngle: Float,
        val rollAngle: Float,
        val verticalAvailable: Int,
        val verticalPhotoMode: Int
    ) : GimbalEvent()

}
