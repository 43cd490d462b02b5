/*
 * Wraps a downstream collector so that accelerometer results reach it as motion samples: a success
 * carrying a SensorEvent is passed through the owner's computeMotionState, which also advances
 * that tracker's step state; an error code is re-emitted with the same code; anything else becomes
 * an error with a "No Data" throwable.
 */
package com.jalmera.core

import android.hardware.SensorEvent
import kotlinx.coroutines.flow.FlowCollector

class FilteredEventCollector<T>(
    private val downstream: FlowCollector<DataResult<*>>,
    private val owner: MotionTracker
) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        val sanitized: DataResult<*> = when (value) {
            is DataResult.SuccessResult2 -> DataResult.SuccessResult2(
                owner.computeMotionState(value.value as SensorEvent)
            )
            is DataResult.ErrorCode -> DataResult.ErrorCode<MovementSample>(value.code)
            else -> DataResult.ErrorResult2<MovementSample>(
                Throwable("No Data")
            )
        }
        downstream.emit(sanitized)
    }
}
