/*
 * Gimbal state results: Init before any data, or a snapshot of angles, levels and modes, where
 * only the two battery values may be null.
 */
package com.jalmera.gimbal.model

sealed class RevtGimbalConfigStateResult {
    object Init : RevtGimbalConfigStateResult()

    data class GimbalStateChange(
        val batLevelCalculate: Float?,
        val batLevel: Int?,
        val courseAngle: Float,
        val handleLevel: Int,
        val pitchAngle: Float,
        val rollAngle: Float,
        val verticalAvailable: Int,
        val verticalPhotoMode: Int
    ) : RevtGimbalConfigStateResult()
}
