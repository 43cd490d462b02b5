package com.jalvera.vehiclevirtualtour

import android.hardware.SensorEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the capture sensors' events on as orientations: a raw game rotation reading becomes a
 * ValueHolder of OrientationData, an accuracy change (IntHolder) goes on as it is, and other
 * sensors' readings are dropped.
 */
class OrientationMapper(
    private val collector: FlowCollector<BaseHolder>,
    private val converter: DeviceOrientationSensor,
) : FlowCollector<BaseHolder> {

    override suspend fun emit(value: BaseHolder) {
        when (value) {
            is ValueHolder -> (value.value as? SensorEvent)
                ?.let { converter.convert(it) }
                ?.let { collector.emit(ValueHolder(it)) }
            is IntHolder -> collector.emit(value)
        }
    }
}
