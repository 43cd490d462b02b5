package com.jalvera.vehiclevirtualtour

import com.jalvera.vehiclevirtualtour.model.CaptureState

/**
 * Holds the changing values that VideoStateMapper reads and updates during a video sweep.
 * @property orientationManager to manage sensor events.
 */
class FlowTransform(val orientationManager: EventMarker) : ViewMarker {
    /**
     * Null until the first reading, which fixes it so the starting direction maps to 0 degrees.
     */
    var angleOffset: Float? = null

    /**
     * The last whole degree reached; negative before the first reading.
     */
    var lastIndex: Int = -1

    /**
     * Tilt must stay within this, in the sensor's whole units.
     */
    var tolerance = 4

    /**
     * The largest forward move, in degrees, accepted between two readings.
     */
    var stepAngle: Int = 10

    var paused = false
    var stopped = false
    var currentState: CaptureState.VideoState = CaptureState.VideoState.CaptureReady
    var lastState: CaptureState.VideoState? = null

    /**
     * Begins a new sweep from a clean state.
     */
    fun start() {
        angleOffset = null
        lastIndex = -1
        paused = false
        stopped = false
        currentState = CaptureState.VideoState.CaptureReady
        lastState = null
    }
}
