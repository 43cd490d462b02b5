/*
 * Wraps the Android SensorManager as a FlowSource that republishes accelerometer and game rotation
 * vector callbacks on two shared flows. Each start call registers one listener object. That
 * listener launches a coroutine per callback, which emits either a SuccessResult2 holding the
 * event or an ErrorCode holding the new accuracy. Stop calls unregister those same listener
 * objects, so starting and stopping pair up per sensor.
 */
package com.jalmera.core

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SensorEventSource(private val context: Context) : FlowSource {

    /**
     * With no replay or buffer, values emitted while nobody collects are dropped, and emit
     * suspends until every current collector has taken the value.
     */
    private val accelerationFlowMutable = MutableSharedFlow<DataResult<SensorEvent>>()
    override fun getAccelerationFlow(): SharedFlow<DataResult<SensorEvent>> = accelerationFlowMutable

    private val rotationFlowMutable = MutableSharedFlow<DataResult<SensorEvent>>()
    override fun getRotationFlow(): SharedFlow<DataResult<SensorEvent>> = rotationFlowMutable

    /**
     * Resolved on first use and possibly null; then every start and stop call does nothing and
     * hasRotationSensor returns false.
     */
    private val sensorManager by lazy {
        ContextCompat.getSystemService(context, SensorManager::class.java)
    }

    private val accelerationListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event != null) {
                // Because emit can suspend, it runs in a fresh scope on Default instead of holding
                // up the sensor callback.
                CoroutineScope(Dispatchers.Default).launch {
                    accelerationFlowMutable.emit(
                        DataResult.SuccessResult2(event)
                    )
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            // Only accuracy changes for the accelerometer become ErrorCode results, carrying the
            // raw accuracy level.
            if (sensor?.type == Sensor.TYPE_ACCELEROMETER) {
                CoroutineScope(Dispatchers.Default).launch {
                    accelerationFlowMutable.emit(
                        DataResult.ErrorCode(accuracy)
                    )
                }
            }
        }
    }

    private val rotationListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event != null) {
                CoroutineScope(Dispatchers.Default).launch {
                    rotationFlowMutable.emit(
                        DataResult.SuccessResult2(event)
                    )
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            // The same filter applies here, keyed on the game rotation vector type.
            if (sensor?.type == Sensor.TYPE_GAME_ROTATION_VECTOR) {
                CoroutineScope(Dispatchers.Default).launch {
                    rotationFlowMutable.emit(DataResult.ErrorCode(accuracy))
                }
            }
        }
    }

    override fun startAccelerometer() {
        sensorManager?.registerListener(
            accelerationListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    override fun stopAccelerometer() {
        sensorManager?.unregisterListener(accelerationListener)
    }

    fun startRotation() {
        // This uses the fastest rate, while the accelerometer uses the game rate. It is not marked
        // override, so callers reach it through this class.
        sensorManager?.registerListener(
            rotationListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_FASTEST
        )
    }

    override fun stopRotation() {
        sensorManager?.unregisterListener(rotationListener)
    }

    /**
     * True only when the manager exists and offers a default game rotation vector sensor.
     */
    fun hasRotationSensor() =
        sensorManager?.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR) != null
}
