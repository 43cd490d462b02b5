package com.jalvera.vehiclevirtualtour.model

/**
 * The state of a capture sweep after each orientation reading: PhotoState for photo tours, set by
 * PhotoStateMapper, and VideoState for video tours, set by VideoStateMapper.
 */
sealed class CaptureState {
    sealed class PhotoState : CaptureState() {
        /** The device is not at the next target angle, or is tilted too much. */
        object CaptureNotReady : PhotoState()

        /** The device is at the next target angle and level: a photo is taken. */
        object CaptureReady : PhotoState()

        /** The device has turned past the next target angle without a photo. */
        object CapturePass : PhotoState()

        /** Every target angle has been captured. */
        object CaptureStop : PhotoState()
    }

    sealed class VideoState : CaptureState() {
        /** Recording runs: the sweep moves forward and level. */
        object CaptureReady : VideoState()

        /** The sweep jumped, went backwards or tilted: recording pauses. */
        object CapturePause : VideoState()

        /** The first reading after a pause: recording resumes. */
        object CaptureResume : VideoState()

        /** The sweep has gone round the full circle. */
        object CaptureStop : VideoState()
    }
}
