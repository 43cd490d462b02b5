package com.jalvera.vehiclevirtualtour

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.flow.MutableSharedFlow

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
}
