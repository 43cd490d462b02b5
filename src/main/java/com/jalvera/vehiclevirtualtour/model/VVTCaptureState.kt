package com.jalvera.vehiclevirtualtour.model

/**
 * What a capture view reports to its listener while a tour is taken.
 */
sealed class VVTCaptureState {
    /** A photo was taken; photoIndex is the number of steps captured so far. */
    data class OnPhotoSuccess(val photoIndex: Int) : VVTCaptureState()
}
