/*
 * Sends the phone-side camera mode to devices that RequesterProviderImpl treats as protocol type 0
 * or 1. The mode goes out as one fixed command with the mode byte appended, repeated the
 * configured number of times without waiting for a reply. The heartbeat, motion, app status and
 * phone angle pushes are overridden with empty bodies.
 */
package com.telnevia.lib.gimbal.request.base

import com.telnevia.lib.gimbal.data.AppStatus
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.request.CommandSender
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class CameraModePushRequester(device: GimbalDevice?) : BasePushRequester(device) {
    private val commandSender = CommandSender()

    /**
     * Only the low 8 bits of mode are sent, so toByte() turns 258 into 2.
     */
    override fun pushCameraMode(mode: Int) {
        commandSender.sendCommand(
            Gimbal.instance.config.defaultNoResponseCmdSendTimes,
            device, "A5 5A 03 44", null, mode.toByte()
        )
    }

    /**
     * The communicator class is ignored, and the send always goes to the device given at
     * construction.
     */
    override fun pushCameraMode(communicatorClass: Class<Communicator>?, mode: Int) {
        pushCameraMode(mode)
    }

    // Old-protocol devices have no heartbeat, motion control or app status command, so these
    // pushes send nothing.
    override fun sendHeartbeat(destAddr: Int) {}

    override fun sendHeartbeat(clazz: Class<Communicator>?, destAddr: Int) {}

    override fun motionControl(type: Int, param1: Int, param2: Int) {}

    override fun motionControl(clazz: Class<Communicator>?, type: Int, param1: Int, param2: Int) {}

    override fun pushAppStatus(status: AppStatus) {}

    override fun pushAppStatus(clazz: Class<Communicator>?, status: AppStatus) {}

    /**
     * This is a no-op as well, so the phone angle status is never sent.
     */
    override fun pushPhoneAngelStatus(status: Int) {}
}
