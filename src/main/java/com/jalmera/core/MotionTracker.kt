package com.jalmera.core

import android.hardware.SensorEvent
import java.util.ArrayList
import kotlin.collections.sum
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * This class analyzes user motion by estimating step count and speed of walking
 * from raw sensor data. It filters the axis signals and calculates
 * basic motion states like "slow walking" or "fast walking".
 */
class MotionTracker(val revtSensorManager: FlowSource) {
    var running = false
    var stepCount = 0
    private var motionState = MovementSample()
    private var axisReadings = AxisReadings()
    private var samples = ArrayList<Float>()

    /**
     * Processes a sensor event and computes the user's current motion state.
     *
     * Each axis reading (x, y, z) is rounded and passed through [FilterMath.blendAndRound].
     * The magnitude of the resulting vector is buffered; once ten samples are
     * collected, their variance selects one of three motion states:
     * - STATIC: the user is not moving
     * - MovementState.SLOW_WALKING: light movement detected, step count grows by one
     * - FAST_WALKING: more intense movement is detected, step count grows by two
     *
     * @param event The [SensorEvent] containing raw motion values on x, y, and z axes.
     * @return The latest motion sample.
     */
    fun computeMotionState(event: SensorEvent): MovementSample {
        // Only the first three values are read, so the event must hold at least three.
        axisReadings.rawX = FilterMath.roundToThousandths(event.values[0])
        axisReadings.rawY = FilterMath.roundToThousandths(event.values[1])
        axisReadings.rawZ = FilterMath.roundToThousandths(event.values[2])
        // The first reading seeds the filtered values; resetState() clears them so the next event
        // seeds again.
        if (axisReadings.filteredX == null) {
            axisReadings.filteredX = axisReadings.rawX
            axisReadings.filteredY = axisReadings.rawY
            axisReadings.filteredZ = axisReadings.rawZ
        }
        // Each raw value is blended with the previous filtered value of the same axis.
        axisReadings.filteredX = axisReadings.rawX?.let {
            FilterMath.blendAndRound(
                axisReadings.filteredX!!, it
            )
        }
        axisReadings.filteredY = axisReadings.rawY?.let {
            FilterMath.blendAndRound(
                axisReadings.filteredY!!, it
            )
        }
        axisReadings.filteredZ = axisReadings.rawZ?.let {
            FilterMath.blendAndRound(
                axisReadings.filteredZ!!, it
            )
        }
        val resultState = if (axisReadings.filteredX != null && axisReadings.filteredY != null && axisReadings.filteredZ != null) {
            val x = axisReadings.filteredX!!
            val y = axisReadings.filteredY!!
            val z = axisReadings.filteredZ!!
            // The magnitude sqrt(x² + y² + z²) is rounded at each step, e.g. (0, 0, 9.81) gives
            // 9.81.
            val squareMagnitude = FilterMath.roundToThousandths(x.pow(2).toFloat()) + FilterMath.roundToThousandths(
                y.pow(2).toFloat()
            )
            val r = squareMagnitude + FilterMath.roundToThousandths(z.pow(2).toFloat())
            val roundedR = FilterMath.roundToThousandths(sqrt(r.toDouble()).toFloat())

            // The eleventh event triggers the variance check, then the buffer clears; that event's
            // magnitude is not buffered, so a new state is computed every eleventh event.
            if (samples.size >= 10) {
                val mean = FilterMath.roundToThousandths(samples.sum() / samples.count())
                var sum = 0.0f
                samples.forEach { sample ->
                    sum += FilterMath.roundToThousandths((sample - mean) * (sample - mean))
                }
                val variance = FilterMath.roundToThousandths(FilterMath.roundToThousandths(sum) / samples.count())
                samples.clear()

                motionState = when {
                    // Variance below 0.013 is static, 0.013 to 0.05 inclusive adds one step, above
                    // 0.05 adds two.
                    variance < 0.013f -> MovementSample(stepCount, MovementState.STATIC)
                    variance in 0.013f..0.05f -> {
                        stepCount += 1
                        MovementSample(
                            stepCount, MovementState.SLOW_WALKING
                        )
                    }
                    else -> {
                        stepCount += 2
                        MovementSample(
                            stepCount, MovementState.FAST_WALKING
                        )
                    }
                }
            } else {
                samples.add(roundedR)
            }
            // Between evaluations the previous sample is returned unchanged.
            motionState
        } else {
            motionState
        }
       return resultState
    }

    /**
     * The sample buffer is cleared here, so no earlier magnitudes carry into the next evaluation.
     */
    fun resetState() {
        stepCount = 0
        samples.clear()
        motionState = MovementSample()
        axisReadings = AxisReadings()
    }



    fun stop() {
        // Stopping the source before the reset keeps new events from arriving into the cleared
        // state.
        revtSensorManager.stopAccelerometer()
        resetState()
        running = false
    }
}
