/*
 * Maps incoming holders for video capture. Step codes pass through, and orientation readings
 * advance or pause progress in the shared FlowTransform state, then are re-emitted as
 * CoordinateData carrying the chosen video state. Other holders become an ErrorEvent. The first
 * reading fixes angleOffset, so later angles are measured from where capture began.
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
class VideoStateMapper(private val collector: FlowCollector<BaseHolder>, private val state: FlowTransform) :
    FlowCollector<BaseHolder> {
    override suspend fun emit(value: BaseHolder) {
        when (value) {
            is IntHolder -> {
                collector.emit(IntHolder(value.code))
            }
            is ValueHolder -> {
                val orientation = value.value as OrientationData
                // Setting angleOffset to 360 minus the first angle makes that reading's offset 0,
                // e.g. angle 30 gives 330 and (30 + 330) % 360 = 0.
                if (state.angleOffset == null){
                    state.angleOffset = 360 - orientation.angle()
                }
                val offset = state.angleOffset?.let { (orientation.angle() + it) % 360 } ?: 0f
                // A reading at the last accepted whole degree, with tilt in tolerance, unpauses
                // without moving lastIndex.
                if (state.lastIndex == offset.toInt() && abs(orientation.tilt()) <= state.tolerance){
                    state.paused = false
                } else {
                    // Pause when the angle jumps too far, goes backwards or the device tilts too much
                    if (state.lastIndex >= 0 && (!(abs(state.lastIndex - offset.toInt()) < state.stepAngle) ||
                            state.lastIndex >= offset.toInt() || !(abs(orientation.tilt()) <= state.tolerance))) {
                        if (!state.stopped) state.paused = true
                    }  else {
                        // This is an accepted forward move smaller than stepAngle. For example,
                        // with stepAngle 10 and lastIndex 45, an offset of 52.7 is stored as 52,
                        // while 60 would pause. A negative lastIndex skips the pause test
                        // entirely.
                        state.lastIndex = offset.toInt()
                        state.paused = false
                        // Capture stops once the offset passes 360 - stepAngle, e.g. beyond 350
                        // for stepAngle 10.
                        val offsetStop = 360f - state.stepAngle
                        if (offset.toInt() > offsetStop && offset.toInt() > offsetStop){
                            state.paused = false
                            state.stopped = true
                        }
                    }
                }
                // Resume is reported only for the first unpaused reading after a Pause, since
                // lastState is overwritten right after.
                state.currentState = if (state.paused)
                    CaptureState.VideoState.CapturePause
                else if (state.lastState == CaptureState.VideoState.CapturePause)
                    CaptureState.VideoState.CaptureResume
                else if(state.stopped)
                    CaptureState.VideoState.CaptureStop
                else
                    CaptureState.VideoState.CaptureReady
                state.lastState = state.currentState
                collector.emit(
                    ValueHolder(
                        CoordinateData(
                            orientation, state.angleOffset?.let { (orientation.angle() + it) % 360 } ?: 0f, state = state.currentState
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
