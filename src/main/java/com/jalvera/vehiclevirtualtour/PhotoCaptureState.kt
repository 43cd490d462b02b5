package com.jalvera.vehiclevirtualtour

import com.jalvera.vehiclevirtualtour.model.CaptureState
import com.jalvera.vehiclevirtualtour.model.OrientationData

/**
 * Holds the changing values that PhotoStateMapper reads and updates.
 * @property state that maintains current photo capturing state as a PhotoState.
 * @property angleOffset is the extra angle value that can be applied as offset in photo capture.
 * @property orientationManager to manage sensor events.
 * @property capturedOrientations to keep track of the captured orientations.
 * @property tolerance to determine if the device orientation is ready for the next photo capturing.
 * @property stepAngle the angle between two captures.
 * @see [CaptureState.PhotoState] for the possible photo capture states.
 */
class PhotoCaptureState(val orientationManager: EventMarker) : TrackMarker {
    /**
     * Starts not ready; PhotoStateMapper overwrites it on every orientation update once captures
     * exist.
     */
    var state: CaptureState.PhotoState = CaptureState.PhotoState.CaptureNotReady
    /**
     * Null means angles are used unrotated and enables the full-circle ready rule.
     */
    var angleOffset: Float? = null
    val capturedOrientations = mutableListOf<OrientationData>()
    /**
     * Tilt must stay strictly below this, in the sensor's whole units.
     */
    var tolerance = 4
    /**
     * Must be set above zero before full-circle checks, since 360 is divided by it.
     */
    var stepAngle: Int = 0
}
