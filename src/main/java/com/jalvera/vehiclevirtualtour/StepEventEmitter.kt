package com.jalvera.vehiclevirtualtour

/**
 * Emits the given step into the holder's event flow.
 */
class StepEventEmitter(private val holder: CaptureEventSource, private val step: Int) {
    /**
     * Suspends until the event flow accepts the step.
     */
    suspend fun emit(){
        holder.eventFlow.emit(IntHolder(step))
    }
}
