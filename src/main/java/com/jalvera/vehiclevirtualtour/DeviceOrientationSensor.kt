package com.jalvera.vehiclevirtualtour

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import com.jalvera.vehiclevirtualtour.model.OrientationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Turns the capture sensors' raw game rotation readings into OrientationData, for a device held
 * upright with its camera towards the vehicle: yaw is the camera's heading (0..360), tilt how far
 * it leans up or down from level, rotation how far the screen is turned round the camera's axis,
 * all in degrees (OrientationMapper converts each reading through [convert]). Accuracy changes pass
 * through as they come; while disabled nothing is emitted.
 */
class DeviceOrientationSensor(
    val sensor: ActionMarker,
    @Suppress("UNUSED_PARAMETER") context: Context,
) : EventMarker {

    @Volatile
    private var enabled = true

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @Suppress("UNCHECKED_CAST")
    override fun getEventFlow(): Flow<BaseHolder> =
        (ConvertingFlow((sensor as CaptureEventSource).eventFlow, this) as Flow<BaseHolder>)
            .filter { enabled }

    /**
     * The orientation of a raw game rotation reading; null for any other sensor's reading.
     */
    fun convert(event: SensorEvent): OrientationData? =
        event.takeIf { it.sensor?.type == Sensor.TYPE_GAME_ROTATION_VECTOR }
            ?.let { orientationOf(it.values) }

    private fun orientationOf(rotationVector: FloatArray): OrientationData {
        val rotation = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(rotation, rotationVector)
        // Upright device: the camera looks along the remapped Y axis.
        val remapped = FloatArray(9)
        SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_X, SensorManager.AXIS_Z, remapped)
        val angles = FloatArray(3)
        SensorManager.getOrientation(remapped, angles)
        val yaw = (Math.toDegrees(angles[0].toDouble()).toFloat() + 360f) % 360f
        return OrientationData(
            yaw = yaw,
            tilt = Math.toDegrees(angles[1].toDouble()).toFloat(),
            rotation = Math.toDegrees(angles[2].toDouble()).toFloat(),
        )
    }
}
