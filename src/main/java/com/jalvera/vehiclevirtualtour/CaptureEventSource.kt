package com.jalvera.vehiclevirtualtour

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The motion sensors a capture follows. Sensor readings and capture steps are emitted on
 * [eventFlow] (see SensorEventEmitter and StepEventEmitter).
 */
class CaptureEventSource(private val context: Context) : ActionMarker {

    val eventFlow = MutableSharedFlow<BaseHolder>(extraBufferCapacity = 64)

    private val sensorManager: SensorManager? =
        context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    /**
     * True when the device has both sensors a capture needs: the game rotation vector for the
     * angles and the accelerometer for the movement.
     */
    override fun isActive(): Boolean {
        val manager = sensorManager ?: return false
        return manager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR) != null &&
            manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event ?: return
            scope.launch { SensorEventEmitter(this@CaptureEventSource, event).emit() }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            if (sensor?.type == Sensor.TYPE_ACCELEROMETER) {
                scope.launch { StepEventEmitter(this@CaptureEventSource, accuracy).emit() }
            }
        }
    }

    /** Registers for the game rotation vector and the accelerometer, at game rate. */
    override fun start() {
        val manager = sensorManager ?: return
        listOf(Sensor.TYPE_GAME_ROTATION_VECTOR, Sensor.TYPE_ACCELEROMETER).forEach { type ->
            manager.getDefaultSensor(type)?.let {
                manager.registerListener(listener, it, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    override fun stop() {
        sensorManager?.unregisterListener(listener)
        scope.coroutineContext.cancelChildren()
    }
}
