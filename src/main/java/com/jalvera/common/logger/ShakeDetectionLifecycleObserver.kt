/*
 * Detects shakes from the accelerometer, in the DEV environment only. initListener builds the
 * listener but does not register it. onResume registers it and onPause unregisters it, so
 * initListener must run before the owner resumes. Outside DEV, or with no SensorManager, nothing
 * is registered.
 */
package com.jalvera.common.logger

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Environment
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.sqrt

@Singleton
class ShakeDetectionLifecycleObserver @Inject constructor(
    private val sensorManager: SensorManager?,
    private val appConfig: AppConfigProvider
) : DefaultLifecycleObserver {

    private var listener: SensorEventListener? = null

    /**
     * threshHold is compared with the smoothed rise in acceleration magnitude, in m/s²; default
     * 12.
     */
    fun initListener(
        threshHold: Int = 12,
        onShakeDetected: () -> Unit
    ) {
        // Outside DEV the listener stays null.
        if (appConfig.getEnvironment() != Environment.DEV) return

        listener = object : SensorEventListener {
            private var magnitude = SensorManager.GRAVITY_EARTH // Initial value
            private var previousMagnitude = SensorManager.GRAVITY_EARTH
            private var smoothedForce = 10f // Smoothed acceleration force
            private val threshold = threshHold // Shake sensitivity
            private val smoothing = 0.9f // Smoothing factor

            override fun onSensorChanged(event: SensorEvent?) {
                // Get accelerometer data
                val x = event?.values?.getOrNull(0) ?: 1f
                val y = event?.values?.getOrNull(1) ?: 1f
                val z = event?.values?.getOrNull(2) ?: 1f

                // Calculate magnitude of the acceleration vector
                previousMagnitude = magnitude
                magnitude = sqrt(x * x + y * y + z * z)

                // Smooth the force calculation
                val delta = magnitude - previousMagnitude
                // Each reading adds its rise over the previous magnitude and decays the rest by
                // 0.9. From the initial 10, a jump from rest (9.81) to 14 gives 9 + 4.19 = 13.19,
                // which is above 12, so it fires. At a steady magnitude the force decays toward 0.
                smoothedForce = smoothedForce * smoothing + delta // Apply smoothing

                if (smoothedForce > threshold) {
                    // Fires on every reading that stays above the threshold, so one shake can call
                    // this several times.
                    onShakeDetected()
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        if (appConfig.getEnvironment() == Environment.DEV) {
            listener?.let { sensorManager?.unregisterListener(it) }
        }
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (appConfig.getEnvironment() == Environment.DEV) {
            listener?.let {
                val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                sensorManager?.registerListener(it, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
