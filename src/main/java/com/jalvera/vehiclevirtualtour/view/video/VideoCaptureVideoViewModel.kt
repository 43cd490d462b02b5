/*
 * Runs video capture with two sensor pipelines. A FlowTransform, started as soon as the view model
 * is built, turns orientation events into CoordinateData for coordinateFlow. A
 * MovementDetectorManager watches movement and marks fast walking; getErrorState shows that as a
 * warning only when the config enables movement detection, and uses the base tilt error otherwise.
 * startCapture and stopSensor bracket the detector's sensor, and both reset its counter, movement
 * data and history.
 */
package com.jalvera.vehiclevirtualtour.view.video

import android.content.Context
import com.jalvera.vehiclevirtualtour.CaptureEventSource
import com.jalvera.vehiclevirtualtour.ConvertingFlow
import com.jalvera.vehiclevirtualtour.DeviceOrientationSensor
import com.jalvera.vehiclevirtualtour.EventMarker
import com.jalvera.vehiclevirtualtour.FlowTransform
import com.jalvera.vehiclevirtualtour.MovementDetectorManager
import com.jalvera.vehiclevirtualtour.MovementHistory
import com.jalvera.vehiclevirtualtour.R
import com.jalvera.vehiclevirtualtour.SharedFlowMapper
import com.jalvera.vehiclevirtualtour.StateMarker
import com.jalvera.vehiclevirtualtour.TransformingFlow
import com.jalvera.vehiclevirtualtour.ValueHolder
import com.jalvera.vehiclevirtualtour.ViewMarker
import com.jalvera.vehiclevirtualtour.movement.MovementData
import com.jalvera.vehiclevirtualtour.movement.MovementState
import com.jalvera.vehiclevirtualtour.model.CoordinateData
import com.jalvera.vehiclevirtualtour.model.InfoTextModel
import com.jalvera.vehiclevirtualtour.model.VVTWarningType
import com.jalvera.vehiclevirtualtour.view.BaseCaptureViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class VideoCaptureVideoViewModel(context: Context) : BaseCaptureViewModel(context) {

    val videoCoordinateManager: ViewMarker by lazy {
        FlowTransform(orientationManager)
    }

    /**
     * Built lazily from the base class's sensor; startCapture and stopSensor both reach its sensor
     * through this manager.
     */
    val vvtMovementDetectorManager: StateMarker by lazy {
        MovementDetectorManager(
            sensor
        )
    }

    /**
     * Forces the lazy transform to exist and start before any caller collects coordinateFlow.
     */
    init {
        (videoCoordinateManager as FlowTransform).start()
    }

    fun getMovementDetection(): Flow<Boolean> {
        val manager = vvtMovementDetectorManager as MovementDetectorManager
        return SharedFlowMapper((manager.sensor as DeviceOrientationSensor).movementFlow, manager)
            .map {
                // Emissions that are not ValueHolder map to false, which clears the warning.
                it is ValueHolder && it.value.movementState == MovementState.FAST_WALKING
            }
    }

    fun getMovementErrorState(): Flow<InfoTextModel?> =
        getMovementDetection()
            .map {
                if (it)
                    InfoTextModel(R.string.vvt_fast_walking_warning, VVTWarningType.PASS)
                else
                    null
            }

    fun getErrorState(): Flow<InfoTextModel?> =
        when (config?.movementDetectionEnabled) {
            true -> {
                getMovementErrorState().combine(tiltError) { movementError, baseError ->
                    movementError ?: baseError
                }
            }

            else -> tiltError
        }

    /**
     * Each read builds a new chain from the orientation flow through the transform.
     */
    val coordinateFlow: Flow<EventMarker<CoordinateData>>
        get() {
            val manager = videoCoordinateManager as FlowTransform
            val source = manager.orientationManager as CaptureEventSource
            return TransformingFlow(
                ConvertingFlow((source.sensor as DeviceOrientationSensor).orientationFlow, source),
                manager
            )
        }

    /**
     * Stops the movement sensor and clears its tracking before the base shutdown, then clears
     * isStarted so a later startCapture can start again.
     */
    override fun stopSensor() {
        val manager = vvtMovementDetectorManager as MovementDetectorManager
        (manager.sensor as DeviceOrientationSensor).stop()
        manager.counter = 0
        manager.movementData = MovementData()
        manager.history = MovementHistory()
        super.stopSensor()
        isStarted = false
    }

    /**
     * Guards startCapture so that repeated calls neither restart the sensor nor wipe history in
     * the middle of a capture.
     */
    private var isStarted = false
    fun startCapture() {
        if (!isStarted) {
            isStarted = true
            val manager = vvtMovementDetectorManager as MovementDetectorManager
            // Fresh counters and history at each start keep data from an earlier session from
            // affecting detection.
            manager.counter = 0
            manager.movementData = MovementData()
            manager.history = MovementHistory()
            (manager.sensor as DeviceOrientationSensor).start()
        }
    }

    companion object
}
