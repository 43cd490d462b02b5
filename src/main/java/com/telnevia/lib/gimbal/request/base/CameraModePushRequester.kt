package com.telnevia.lib.gimbal.request.base

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.request.CommandSender
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * Push requester for old-protocol devices, chosen when protocolType is 0 or 1; only camera-mode
 * sync is implemented here.
 */
class CameraModePushRequester(device: GimbalDevice?) : BasePushRequester(device) {
    private val commandSender = CommandSender()

    override fun pushCameraMode(mode: Int) {
        commandSender.sendCommand(
            Gimbal.getInstance().config.defaultNoResponseCmdSendTimes,
            device, "A5 5A 03 44", null, mode.toByte()
        )
    }

    /**
     * The communicator class is ignored, so the command always goes through the same path as
     * pushCameraMode(mode).
     */
    override fun pushCameraMode(communicatorClass: Class<Communicator>?, mode: Int) {
        pushCameraMode(mode)
    }
}
