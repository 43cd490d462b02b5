/*
 * Turns successful gimbal-state responses (request 48, response type 0) into GimbalStateChange
 * events on a StateFlow that starts as GimbalNone. Every other response is ignored here once the
 * super call returns. Collectors see only the latest state.
 */
package com.jalmera.gimbal

import com.telnevia.lib.gimbal.data.GimbalState
import com.telnevia.lib.gimbal.event.GimbalEventObserver
import com.telnevia.lib.gimbal.event.ResponseEvent
import kotlinx.coroutines.flow.MutableStateFlow

class GimbalStateObserver : GimbalEventObserver {
    val stateFlow: MutableStateFlow<GimbalEvent> = MutableStateFlow(GimbalEvent.GimbalNone)

    override fun onResponse(event: ResponseEvent) {
        super.onResponse(event)
        if (event.result && event.respType == 0 && event.requestId == 48) {
            // Assumes that a response with these ids always carries a GimbalState; any other
            // payload makes this cast throw.
            val gState = event.data as GimbalState
            // Each event is emitted on the calling thread, so emissions keep their arrival order.
            run {
                stateFlow.tryEmit(
                    GimbalEvent.GimbalStateChange(
                        if (gState.batLevel != -1) 100 * gState.batLevel / 3f else null,
                        gState.batLevel,
                        gState.courseAngle,
                        gState.handleLevel,
                        gState.pitchAngle,
                        gState.rollAngle,
                        gState.verticalAvailable,
                        gState.verticalPhotMode
                    )
                )
            }
        }
    }
}
