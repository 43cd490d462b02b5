/*
 * Holds shared capture-session state for subclasses: a config, a capture id, an ordered list of
 * capture records, a capturing flag and two lazily built sensors. Each added file becomes a
 * VVTCaptureInfo that takes its list position as its index and the capturing flag's value at the
 * time it is added. So setCapturing must come before addCapture to affect that record.
 */
package com.jalvera.vehiclevirtualtour.view

import android.content.Context
import com.jalvera.vehiclevirtualtour.ActionMarker
import com.jalvera.vehiclevirtualtour.CaptureEventSource
import com.jalvera.vehiclevirtualtour.DeviceOrientationSensor
import com.jalvera.vehiclevirtualtour.EventMarker
import com.jalvera.vehiclevirtualtour.R
import com.jalvera.vehiclevirtualtour.VVTConfig
import com.jalvera.vehiclevirtualtour.ValueHolder
import com.jalvera.vehiclevirtualtour.model.CoordinateData
import com.jalvera.vehiclevirtualtour.model.InfoTextModel
import com.jalvera.vehiclevirtualtour.model.OrientationData
import com.jalvera.vehiclevirtualtour.model.VVTCaptureInfo
import com.jalvera.vehiclevirtualtour.model.VVTWarningType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.File
import kotlin.math.abs

internal abstract class BaseCaptureViewModel(context: Context) {

    private val sensorLazy: Lazy<ActionMarker> = lazy {
        CaptureEventSource(context)
    }

    /**
     * Built from getSensor(), so first access also creates the capture sensor, and both use the
     * same ActionMarker.
     */
    private val orientationLazy: Lazy<EventMarker> = lazy {
        DeviceOrientationSensor(getSensor(), context)
    }

    private var config: VVTConfig? = null
    private var sensorStarted = false
    private var captureId: String? = null
    private val captures: MutableList<VVTCaptureInfo> = mutableListOf()
    private var capturing = false

    /**
     * The index is captures.size before the add, so records get 0, 1, 2 in add order; the third
     * file added gets index 2.
     */
    fun addCapture(file: File) {
        captures.add(
            VVTCaptureInfo(file.name, captures.size, file.absolutePath, capturing = capturing)
        )
    }

    fun addCaptureWithCoordinates(file: File, data: CoordinateData) {
        captures.add(
            VVTCaptureInfo(file.name, captures.size, file.absolutePath, data.altitude, data.angles.pitch, data.angles.roll, capturing = capturing)
        )
    }

    fun getCaptureId(): String? {
        return captureId
    }

    /**
     * Returns the mutable list itself, so later adds show up in a list a caller already holds.
     */
    fun getCaptures(): List<VVTCaptureInfo> {
        return captures
    }

    fun getOrientationManager(): EventMarker {
        return orientationLazy.value
    }

    fun getSensor(): ActionMarker {
        return sensorLazy.value
    }

    // Emits a tilt warning while the device tilt reaches the configured threshold, otherwise null
    fun getTiltError(): Flow<InfoTextModel?> {
        return getOrientationManager().getEventFlow().map { value ->
            val infoTextModel = if(value is ValueHolder) {
                val holder = value as ValueHolder
                val tiltValue = holder.value as OrientationData
                // With no config the threshold is 0, so every reading warns. A tilt of -12 gives
                // 12 and warns for any threshold up to 12.
                if(abs(tiltValue.tilt.toInt()) >= (getConfig()?.tiltThreshold ?: 0)) {
                    InfoTextModel(R.string.tilt_warning, VVTWarningType.TILT)
                } else {
                    null
                }
            } else {
                null
            }
            infoTextModel
        }
    }

    fun getConfig(): VVTConfig? {
        return config
    }

    /**
     * sensorStarted makes repeated calls start the sensor only once. stopSensor clears it so the
     * sensor can start again.
     */
    open fun startSensor() {
        if (!sensorStarted) {
            sensorStarted = true
            getSensor().start()
        }
    }

    fun isSensorActive(): Boolean {
        return getSensor().isActive()
    }

    /**
     * Calls stop even if start never ran.
     */
    open fun stopSensor() {
        getSensor().stop()
        sensorStarted = false
    }

    fun setCaptureId(captureId: String) {
        this.captureId = captureId
    }

    open fun setConfig(vvtConfig: VVTConfig) {
        this.config = vvtConfig
    }

    fun setCapturing(capturing: Boolean) {
        this.capturing = capturing
    }

    open fun setOrientationEnabled(enabled: Boolean) {
        getOrientationManager().setEnabled(enabled)
    }
}
