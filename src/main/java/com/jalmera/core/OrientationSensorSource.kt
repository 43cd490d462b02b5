/*
 * Turns rotation-vector sensor events into orientation readings. Each event becomes a rotation
 * matrix that is remapped to the current display rotation and yields azimuth, 90 minus pitch, and
 * roll in degrees. The azimuth is low-pass filtered through running sine and cosine fields shared
 * by every flow this source hands out, so setSmoothing and updateHeading change what later
 * readings report. Error codes pass through the flow, and other failures become a generic
 * throwable.
 */
package com.jalmera.core

import android.content.Context
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.view.Surface
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.jalmera.common.model.OrientationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrientationSensorSource(
    private val revtSensorManager: FlowSource,
    private val context: Context
) : StreamHolder {
    /**
     * Weight kept from the previous azimuth: 0 uses each raw reading directly, and values nearer 1
     * make the heading react more slowly.
     */
    private var smoothing: Float = 0f
    /**
     * Sine and cosine are averaged instead of the angle so wraparound works: averaging 350 and 10
     * degrees gives about 0, not 180.
     */
    private var smoothedSin = 0f
    private var smoothedCos = 0f

    override fun getOrientationFlow(): Flow<DataResult<OrientationData>> {
        return OrientationFlow(revtSensorManager.rotationFlow, this)
    }

    override fun setSmoothing(smoothing: Float) {
        this.smoothing = smoothing
    }

    override fun stop() {
        revtSensorManager.stopRotation()
    }

    /**
     * Seeds the smoothed azimuth with a known heading (degrees), so the first readings start there
     * instead of being pulled toward 0.
     */
    override fun updateHeading(heading: Float) {
        val radians = Math.toRadians(heading.toDouble())
        smoothedSin = kotlin.math.sin(radians).toFloat()
        smoothedCos = kotlin.math.cos(radians).toFloat()
    }

    fun computeOrientation(event: SensorEvent): OrientationData {
        val rMat = FloatArray(9)
        val adjusted = FloatArray(9)
        val orientation = FloatArray(3)

        // مرحله 1: مختصات فیزیکی گوشی
        SensorManager.getRotationMatrixFromVector(rMat, event.values)

        // مرحله 2: نگاشت بر اساس چرخش نمایشگر
        val rotation =
            ContextCompat.getSystemService(context, WindowManager::class.java)?.defaultDisplay?.rotation ?: Surface.ROTATION_0

        // Unknown rotation values fall back to the ROTATION_0 pair, so readings stay defined.
        val (axisX, axisY) = when (rotation) {
            Surface.ROTATION_90 -> SensorManager.AXIS_Z to SensorManager.AXIS_MINUS_X
            Surface.ROTATION_180 -> SensorManager.AXIS_MINUS_X to SensorManager.AXIS_MINUS_Z
            Surface.ROTATION_270 -> SensorManager.AXIS_MINUS_Z to SensorManager.AXIS_X
            else -> SensorManager.AXIS_X to SensorManager.AXIS_Z // ROTATION_0
        }

        SensorManager.remapCoordinateSystem(rMat, axisX, axisY, adjusted)

        // مرحله 3: استخراج زاویه‌ها
        SensorManager.getOrientation(adjusted, orientation)

        // مرحله 4: تحلیل زوایا
        val pitch = Math.toDegrees(orientation[1].toDouble()).toFloat()

        // Smoothing روی جهت (azimuth)
        val rawAzimuth = orientation[0]
        // With smoothing 0.8, each step keeps 80 percent of the old component and takes 20 percent
        // from the new reading.
        smoothedSin = smoothedSin * smoothing + (1 - smoothing) * kotlin.math.sin(rawAzimuth)
        smoothedCos = smoothedCos * smoothing + (1 - smoothing) * kotlin.math.cos(rawAzimuth)
        val azimuth = Math.toDegrees(
            kotlin.math.atan2(
                smoothedSin.toDouble(),
                smoothedCos.toDouble()
            ).toFloat().toDouble()
        )
        val roll = Math.toDegrees(orientation[2].toDouble()).toFloat()

        // atan2 yields -180 to 180, so adding 360 and taking the remainder maps, for example, -90
        // to 270; the second value is 90 minus pitch, so pitch 0 becomes 90.
        return OrientationData(((azimuth + 360) % 360).toFloat(), 90 - pitch, roll)
    }

    internal class OrientationFlow(
        private val flow: Flow<DataResult<SensorEvent>>,
        private val source: OrientationSensorSource
    ) : Flow<DataResult<OrientationData>> {
        /**
         * Nothing is read from the sensor until collect is called, and each collection maps the
         * upstream through a new mapper.
         */
        override suspend fun collect(collector: FlowCollector<DataResult<OrientationData>>) {
            flow.collect(SensorEventMapper(collector, source))
        }

        class SensorEventMapper(
            private val collector: FlowCollector<DataResult<OrientationData>>,
            private val source: OrientationSensorSource
        ) : FlowCollector<DataResult<SensorEvent>> {

            /**
             * Error codes keep their code, but any other failure is replaced by a generic No Data
             * throwable, losing the original cause.
             */
            override suspend fun emit(value: DataResult<SensorEvent>) {
                collector.emit(
                    when (value) {
                        is DataResult.SuccessResult2 -> {
                            DataResult.SuccessResult2(source.computeOrientation(value.value))
                        }

                        is DataResult.ErrorCode -> {
                            DataResult.ErrorCode(value.code)
                        }

                        else -> {
                            DataResult.ErrorResult2(Throwable("No Data"))
                        }
                    }
                )
            }
        }
    }
}
