package com.jalvera.vehiclevirtualtour.model

/**
 * One orientation reading of the capture sensor, in degrees: yaw is the heading round the
 * vehicle (0..360), tilt how far the device leans from level, rotation the screen rotation the
 * camera preview is turned by.
 */
data class OrientationData(
    val yaw: Float,
    val tilt: Float,
    val rotation: Float,
) {
    /** The heading round the vehicle. */
    fun angle(): Float = yaw

    /** How far the device leans from level. */
    fun tilt(): Float = tilt
}
