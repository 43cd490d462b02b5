package com.jalvera.vehiclevirtualtour

import android.hardware.SensorEvent

/**
 * Emits the given sensor event into the holder's event flow.
 */
class SensorEventEmitter(private val holder: CaptureEventSource, private val sensorEvent: SensorEvent) {
    /**
     * Wraps the raw sensor event, not orientation data, before emitting it.
     */
    suspend fun emit(){
        holder.eventFlow.emit(ValueHolder(sensorEvent))
    }
}
