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
}
