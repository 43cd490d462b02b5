/*
 * Turns incoming holders into outgoing ones for photo capture. Step codes pass straight through,
 * and orientation readings update the shared PhotoCaptureState state and are re-emitted as
 * CoordinateData carrying it. Any other holder becomes an ErrorEvent. Readiness is judged against
 * the first entry of capturedOrientations, so the result depends on what has been captured so far.
 */
package com.jalvera.vehiclevirtualtour

import com.jalvera.vehiclevirtualtour.model.CaptureState
import com.jalvera.vehiclevirtualtour.model.CoordinateData
import com.jalvera.vehiclevirtualtour.model.OrientationData
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

/**
 * To emit outgoing events based on camera state params.
 */
class PhotoStateMapper(private val collector: FlowCollector<BaseHolder>, private val state: PhotoCaptureState) :
    FlowCollector<BaseHolder> {
    override suspend fun emit(value: BaseHolder) {
        when (value) {
            is IntHolder -> {
                collector.emit(IntHolder(value.code))
            }
            is ValueHolder -> {
                // Any payload that is not OrientationData throws ClassCastException here.
                val orientation = value.value as OrientationData
                // With nothing captured yet, Ready or Pass falls back to Stop. While the state is
                // Stop, readings leave it unchanged.
                if (state.capturedOrientations.isEmpty() || state.state == CaptureState.PhotoState.CaptureStop) {
                    if (state.capturedOrientations.isEmpty() && (state.state == CaptureState.PhotoState.CaptureReady || state.state == CaptureState.PhotoState.CapturePass)) {
                        state.state = CaptureState.PhotoState.CaptureStop
                    }
                } else {
                    // The shifted angle is truncated to Int, e.g. angle 350.6 with offset 20 gives
                    // 10; with no angleOffset it is 0.
                    val offset = state.angleOffset?.let { (orientation.angle() + it) % 360 }?.toInt() ?: 0
                    // Ready when the offset is within one degree of the first capture and |tilt|
                    // is under tolerance, e.g. a first capture at 90.4 accepts 89 to 91. With no
                    // angleOffset it is also Ready once the capture count reaches 360/stepAngle
                    // (12 for stepAngle 30).
                    state.state =
                        if ((offset <= (state.capturedOrientations.first().angle()
                                .toInt() + 1) && offset >= (state.capturedOrientations.first()
                                .angle().toInt() - 1) && abs(orientation.tilt()
                                .toInt()) < state.tolerance) || (state.angleOffset == null && abs(
                                orientation.tilt().toInt()
                            ) < state.tolerance && state.capturedOrientations.size == (360f / state.stepAngle).toInt())
                        ) {
                            CaptureState.PhotoState.CaptureReady
                        } else {
                            // Pass covers offsets at or past the first capture while the count is
                            // still short of 360/stepAngle.
                            if (offset >= state.capturedOrientations.first()
                                    .angle().toInt() && state.capturedOrientations.size != (360f / state.stepAngle).toInt()
                            ) {
                                CaptureState.PhotoState.CapturePass
                            } else {
                                CaptureState.PhotoState.CaptureNotReady
                            }
                        }
                }
                collector.emit(
                    ValueHolder(
                        CoordinateData(
                            orientation,
                            state.angleOffset?.let { (orientation.angle() + it) % 360 } ?: 0f,
                            state = state.state
                        )
                    )
                )
            }
            else -> {
                collector.emit(ErrorEvent(Throwable("No Data")))
            }
        }
    }
}
