/*
 * Moves a gimbal through the target points supplied by viewOperation and asks it to take a photo
 * at each point. onStart checks battery and connection, switches the gimbal to mode 1, reads its
 * config and then moves to the first point. Each later onUpdateCurrentStep either moves to that
 * step's point or, past the last point, switches to mode 2. lastTarget remembers the previous
 * point so that only changed axes are resent. orientation is pushed in from outside and handed to
 * onTakePhoto.
 */
package com.jalmera.gimbal

import com.jalmera.common.model.CoordinateInfo
import com.jalmera.common.model.OrientationData
import com.jalmera.common.model.TargetCoordinateData
import com.jalmera.gimbal.common.RevtGimbalOperationConfig
import com.jalmera.gimbal.controller.RevtGimbalController
import com.jalmera.gimbal.controller.exceptions.RevtGimbalBluetoothException
import com.jalmera.gimbal.controller.exceptions.RevtGimbalLowBatteryException
import com.jalmera.gimbal.controller.exceptions.RevtGimbalNoConnectDeviceException
import kotlinx.coroutines.delay

class GimbalPhotoOperation : RevtGimbalController.GimbalOperation {
    /**
     * Null until the first move finishes, which forces both axes to be sent on the first photo.
     */
    private var lastTarget: TargetCoordinateData? = null
    /**
     * Set only through setOrientationData; while null, moves still happen but onTakePhoto is never
     * called.
     */
    private var orientation: OrientationData? = null
    var viewOperation: RevtGimbalController.ViewOperation? = null
    private suspend fun takePhotoAt(index: Int) {
        // A failed check has already been reported through onException, so this returns without
        // moving, shooting or updating lastTarget.
        if (!checkConnectionState()) return
        // Throws if viewOperation or its targetPoints is null, or if index is outside the list.
        val target = viewOperation?.targetPoints!![index]
        val oldTarget = lastTarget
        // Both axes are moved when neither matches the previous target; otherwise only the changed axis.
        if (oldTarget == null || (oldTarget.xAngle != target.xAngle && oldTarget.yAngle != target.yAngle)) {
            RevtGimbal.sendCommand(target.xAngle, false)
            delay(500)
            RevtGimbal.sendCommand(target.yAngle, true)
        } else {
            // Here at least one axis equals the old one. For old (10, 20) and new (10, 30), only y
            // is sent. An unchanged point also falls through to resend y.
            if (oldTarget.xAngle != target.xAngle) {
                RevtGimbal.sendCommand(target.xAngle, false)
            } else {
                RevtGimbal.sendCommand(target.yAngle, true)
            }
        }
        // Gives the last axis command time before the photo is requested.
        delay(500)
        orientation?.also {
            viewOperation?.onTakePhoto(it)
        }
        lastTarget = target
    }

    override val countDown: Int get() {
        // Falls back to 10 when there is no view operation or its config is of another type.
        return if (viewOperation?.revtOperationConfig is RevtGimbalOperationConfig) {
            (viewOperation!!.revtOperationConfig as RevtGimbalOperationConfig).countDown
        } else 10
    }

    override fun onStart() {
        // Low battery is only reported; whether the sequence starts depends on the connection
        // check alone.
        if (checkState()) {
            viewOperation?.lifecycleCoroutineScope?.launchWhenCreated {
                RevtGimbal.setMode(
                    1
                )
                RevtGimbal.readConfig()
                delay(500)
                takePhotoAt(0)
            }
        }
    }

    override fun checkConnectionState(): Boolean {
        // Bluetooth is checked first, so with scanning off the Bluetooth error is reported even if
        // the gimbal is also disconnected.
        if (!RevtBluetooth.isScanning()) {
            viewOperation?.onException(RevtGimbalBluetoothException("Bluetooth is off"))
        } else if (RevtGimbal.isConnected()) {
            return true
        } else {
            viewOperation?.onException(RevtGimbalNoConnectDeviceException("Gimbal is disconnected"))
        }
        return false
    }

    override fun checkState(): Boolean {
        RevtGimbal.getCache()?.apply {
            this.revtGimbalState?.apply {
                if (batLevel == 1) {
                    viewOperation?.onException(RevtGimbalLowBatteryException("Gimbal is Low Battery"))
                }
            }
        }
        return checkConnectionState()
    }

    override suspend fun init() {
        RevtGimbal.sendRequest(GimbalAxis.VERTICAL)
    }


    override fun onUpdateCurrentStep(info: CoordinateInfo?) {
        info?.apply {
            viewOperation?.lifecycleCoroutineScope?.launchWhenCreated {
                // A stepIndex at or past the list size ends the run in mode 2 instead of throwing.
                if (viewOperation?.targetPoints!!.size > stepIndex) {
                    takePhotoAt(stepIndex)
                } else {
                    RevtGimbal.setMode(
                        2
                    )
                    RevtGimbal.readConfig()
                }
            }

        }

    }

    override fun setOrientationData(orientationData: OrientationData) {
        orientation = orientationData
    }

}
