package com.jalmera.common.model

/**
 * One orientation reading: x is the azimuth (0..360), y the pitch as 90 minus the device pitch
 * (90 when the camera looks at the horizon), z the roll, all in degrees.
 */
data class OrientationData(
    val x: Float,
    val y: Float,
    val z: Float
) {
    val azimuth: Float get() = x

    /** The roll, which the guide compares with the tilt threshold. */
    fun c(): Float = z

    /** The roll as the angle the tilt guide is drawn at. */
    fun tiltAngle(): Double = z.toDouble()
}
