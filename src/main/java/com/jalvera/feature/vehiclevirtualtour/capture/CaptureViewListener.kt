/*
 * Adapts VVTView callbacks to the caller's lambdas and sets the hosting Activity's orientation
 * along the way. Entering full screen and reported rotations choose landscape or portrait, while
 * photo successes, completed results and errors go straight to the matching lambda.
 */
package com.jalvera.feature.vehiclevirtualtour.capture

import android.app.Activity
import android.content.pm.ActivityInfo
import com.jalvera.vehiclevirtualtour.VVTView
import com.jalvera.vehiclevirtualtour.VVTViewListener
import com.jalvera.vehiclevirtualtour.model.VVTCaptureState
import com.jalvera.vehiclevirtualtour.model.VVTResultData
import com.jalvera.vehiclevirtualtour.model.VVTRotation

class CaptureViewListener(
    private val view: VVTView,
    private val onFullScreenChanged: (Boolean) -> Unit,
    private val onPhotoCaptured: (Int) -> Unit,
    private val onFailure: (Exception) -> Unit,
    private val onResult: (VVTResultData) -> Unit,
) : VVTViewListener {

    override fun onFullScreenModeChanged(fullScreen: Boolean) {
        // Only entering full screen forces landscape and clears the info view. The lambda is
        // called for both values.
        if (fullScreen) {
            (view.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            view.setInfoView(null)
        }
        onFullScreenChanged(fullScreen)
    }

    override fun onRotationChanged(vvtRotation: VVTRotation, isBusy: Boolean) {
        // While busy, rotation reports are ignored and the orientation stays as it is.
        if (isBusy) {
            return
        }
        // ROTATION_270 selects landscape and ROTATION_0 selects portrait. Any other rotation
        // leaves the orientation unchanged.
        if (vvtRotation == VVTRotation.ROTATION_270) {
            (view.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else if (vvtRotation == VVTRotation.ROTATION_0) {
            (view.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCaptureCompleted(data: VVTResultData) {
        onResult(data)
    }

    override fun onCaptureStateChanged(state: VVTCaptureState) {
        if (state is VVTCaptureState.OnPhotoSuccess) {
            // A null photo index is reported as 0, and all other states are dropped.
            onPhotoCaptured(state.photoIndex() ?: 0)
        }
    }

    override fun onError(ex: Exception) {
        onFailure(ex)
    }
}
