package com.jalvera.vehiclevirtualtour.model

/**
 * What the state mappers emit for each reading: the reading, how many degrees the sweep has
 * progressed from its starting heading, and the capture state that follows.
 */
data class CoordinateData(
    val orientation: OrientationData,
    val progress: Float,
    val state: CaptureState,
) {
    val captureState: CaptureState get() = state

    /** The heading of the reading, kept with a capture as its first sensor angle. */
    val altitude: Float get() = orientation.yaw

    /** The device's pitch (its tilt) and roll (its rotation) at this reading. */
    val angles: Angles get() = Angles(orientation.tilt, orientation.rotation)

    data class Angles(val pitch: Float, val roll: Float)
}
