/*
 * Tracks a photo sweep around a full circle of yaw angles. resetCapture fills the shared
 * PhotoCaptureState with one target per step and sets the tilt tolerance. checkCapturedAngle then
 * removes one target for each accepted reading, reports progress, and sets the capture state to
 * stop when none are left. getErrorState merges a pass message read from the capture flow with the
 * base class's tilt error. resetCapture has to run before checkCapturedAngle, because an empty
 * target list makes every check return early.
 */
package com.jalvera.vehiclevirtualtour.view.photo

import android.content.Context
import com.jalvera.vehiclevirtualtour.CaptureEventSource
import com.jalvera.vehiclevirtualtour.ConvertingFlow
import com.jalvera.vehiclevirtualtour.DeviceOrientationSensor
import com.jalvera.vehiclevirtualtour.EventMarker
import com.jalvera.vehiclevirtualtour.PhotoCaptureState
import com.jalvera.vehiclevirtualtour.R
import com.jalvera.vehiclevirtualtour.TrackMarker
import com.jalvera.vehiclevirtualtour.ValueHolder
import com.jalvera.vehiclevirtualtour.WrappingFlow
import com.jalvera.vehiclevirtualtour.model.CaptureState
import com.jalvera.vehiclevirtualtour.model.CoordinateData
import com.jalvera.vehiclevirtualtour.model.InfoTextModel
import com.jalvera.vehiclevirtualtour.model.OrientationData
import com.jalvera.vehiclevirtualtour.model.VVTWarningType
import com.jalvera.vehiclevirtualtour.view.BaseCaptureViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlin.math.abs
import kotlin.math.ceil

internal class PhotoCaptureViewModel(context: Context) : BaseCaptureViewModel(context) {

    /**
     * Built lazily around the base class's orientation manager; the other members cast it back to
     * PhotoCaptureState to reach its fields.
     */
    val coordinateManager: TrackMarker by lazy {
        PhotoCaptureState(getOrientationManager())
    }

    /**
     * Each read builds a new chain: the sensor's event flow, converted by the orientation source
     * and then wrapped with the capture state.
     */
    val captureStateFlow: Flow<*>
        get() {
            val state = coordinateManager as PhotoCaptureState
            val source = state.orientationManager as DeviceOrientationSensor
            return WrappingFlow(
                ConvertingFlow((source.sensor as CaptureEventSource).eventFlow, source),
                state
            )
        }

    fun getErrorState(): Flow<InfoTextModel?> =
        captureStateFlow.map {
            // Only a ValueHolder whose CoordinateData is CapturePass gives the pass text; every
            // other emission gives null, so the combine below falls back to the tilt error.
            if (it is ValueHolder && (it.value as CoordinateData).captureState == CaptureState.PhotoState.CapturePass)
                InfoTextModel(R.string.vvt_photo_capture_pass, VVTWarningType.PASS)
            else null
        }.combine(getTiltError()) { orientationError, baseError ->
            orientationError ?: baseError
        }

    fun checkCapturedAngle(complete: (Int) -> Unit, data: OrientationData) {
        val coordinate = (coordinateManager as PhotoCaptureState)
        // Once angleOffset is set, tilt is no longer checked here. Example with tolerance 4: tilt
        // -4.7 truncates to -4, abs gives 4, and 4 >= 4 rejects the reading.
        if (coordinate.capturedOrientations.isEmpty() || (
            coordinate.angleOffset == null && abs(
                data.tilt.toInt()
            ) >= coordinate.tolerance)
        ) return

        if (coordinate.angleOffset == null) {
            // The first accepted reading fixes the offset; for example, yaw 37.2 gives ceil(322.8)
            // = 323.
            coordinate.angleOffset = ceil(360f - data.yaw)
        }

        // The last target is removed whatever data.yaw is, so the list acts as a countdown of
        // remaining steps.
        coordinate.capturedOrientations.removeLast()

        if (coordinate.capturedOrientations.isEmpty()) {
            coordinate.state = CaptureState.PhotoState.CaptureStop
        }

        // Reports how many captures are done. With step 10 there are 36 targets, and after 5
        // removals size is 31, so complete receives 5.
        complete(
            (360f / coordinate.stepAngle).toInt() - coordinate.capturedOrientations.size
        )
    }

    internal fun resetCapture() {
        (coordinateManager as PhotoCaptureState).apply {
            // A step that does not divide 360 truncates the count: step 7 gives 360/7 ≈ 51.4,
            // which becomes 51 targets.
            stepAngle = getConfig()?.stepAngle ?: 10
            // Clearing first stops repeated resets from stacking up targets.
            capturedOrientations.clear()

            // One target orientation per step around the full circle
            for (i in 0 until (360f / stepAngle).toInt()) {
                capturedOrientations.add(
                    OrientationData(
                        i.toFloat() * stepAngle,
                        0f,
                        0f
                    )
                )
            }

            // The tolerance defaults to 4 degrees, as in VVTConfig.Builder, when there is no config.
            tolerance = getConfig()?.tiltTolerance ?: 4
        }
    }
}
