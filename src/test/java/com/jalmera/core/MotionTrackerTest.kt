/*
 * Feeds MotionTracker made-up accelerometer events built with Robolectric's sensor shadows. It
 * checks the movement state and index it reports for windows of steady or swinging vertical force.
 * It also checks that stop resets the step count and drops readings buffered before it.
 */
package com.jalmera.core

import android.app.Application
import android.hardware.Sensor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

// The SDK needs only a Context, not the host app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MotionTrackerTest {

    /**
     * JUnit makes a new instance of the test class for each test, so each test gets its own
     * tracker on the Robolectric application.
     */
    private val tracker = MotionTracker(SensorEventSource(RuntimeEnvironment.getApplication()))
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    /** Eleven readings: ten fill the window, the eleventh judges it. Vertical force alternates between [a] and [b]. */
    private fun window(a: Float, b: Float): MovementSample {
        var sample = MovementSample()
        // Even i takes a and odd i takes b, so the eleven readings run a, b, …, a. Only the sample
        // returned for the last reading is kept.
        repeat(11) { i ->
            val z = if (i % 2 == 0) a else b
            sample = tracker.computeMotionState(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, z)).build()
            )
        }
        return sample
    }

    @Test
    fun stepsAreCountedFromHowMuchTheReadingsVary() {
        val still = window(9.81f, 9.81f)
        assertEquals(MovementState.STATIC, still.movementState)
        assertEquals(0, still.index)

        // A swing of 3.8 between readings gives SLOW_WALKING with index 1. A swing of 10 in the
        // next window gives FAST_WALKING with index 3.
        val slow = window(8.0f, 11.8f)
        assertEquals(MovementState.SLOW_WALKING, slow.movementState)
        assertEquals(1, slow.index)

        val fast = window(5.0f, 15.0f)
        assertEquals(MovementState.FAST_WALKING, fast.movementState)
        assertEquals(3, fast.index)

        tracker.stop()
        assertEquals(0, tracker.stepCount)
    }

    @Test
    fun aStoppedSessionLeavesNoReadingsForTheNextOne() {
        // Five readings at 12 leave a window part full. If stop kept them, the still window that
        // follows would mix them in and would not come out STATIC.
        repeat(5) {
            tracker.computeMotionState(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 12f)).build()
            )
        }
        tracker.stop()

        val still = window(9.81f, 9.81f)
        assertEquals(MovementState.STATIC, still.movementState)
        assertEquals(0, still.index)
    }
}
