/*
 * Starts a firmware update on the owner's active device. Setup problems are reported as onFail()
 * on the owner's eventFlow, each followed by an immediate return. Any earlier updater is released
 * before a new one is made. After start(), progress and results reach the flow only through
 * owner.updaterCallback.
 */
package com.jalmera.gimbal

import android.net.Uri
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Firmware

class FirmwareUploadTask(
    private val owner: FirmwareUpdater,
    private val type: Firmware.Type,
    private val path: String
) {
    suspend fun upload() {
        val device = owner.revtGimbalManager.activeDevice
        if (device == null) {
            owner.eventFlow.emit(ScanTaskState.onFail())
            return
        }
        val firmware = Firmware(type, Uri.parse(path))

        // Releasing first ensures that at most one updater is held at a time.
        owner.updater?.let {
            it.release()
            owner.updater = null
        }
        owner.updater = Gimbal.instance.updaterFactory.getUpdater(
            owner.context.applicationContext,
            device,
            firmware
        )
        if (owner.updater == null) {
            owner.eventFlow.emit(ScanTaskState.onFail())
            return
        }
        owner.updater?.disableDestroyConnectionAfterFinish()
        owner.updater?.setWaitSuccessPushCmdRequired(true)
        val mode = device.properties.firmwareProperty.getUpdateMode(type)
        // Only these update modes allow the updater to start
        if (mode == 0
            || mode == 7
            || mode == 2
            || mode == 3
        ) {
            // The callback is attached only on the allowed-mode path and before start(), so events
            // from start() onward reach the flow.
            owner.updater?.setCallback(owner.updaterCallback)
            if (type == Firmware.Type.REMOTE) {
                owner.updater?.setTarget(4)
            }
            owner.updater?.start()
        } else {
            owner.eventFlow.emit(ScanTaskState.onFail())
        }
    }
}
