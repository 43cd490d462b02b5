/*
 * Encodes app-side pushes (gimbal motion, app status, camera mode, heartbeat and phone angle) into
 * byte payloads. Each is sent through GimbalRequestSender.writeSetting with a sub id and a command
 * number. The overloads without a communicator pass null for it, and nothing is kept between
 * calls.
 */
package com.telnevia.lib.gimbal.request.base

import cn.wandersnail.commons.util.MathUtils

import com.telnevia.lib.gimbal.data.AppStatus
import com.telnevia.lib.gimbal.request.GimbalRequestSender
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * App推送请求器
 */
internal class BasicCommands(device: GimbalDevice?) : BasePushRequester(device) {
    private val requester = GimbalRequestSender()

    override fun motionControl(course: Int, pitch: Int, roll: Int) {
        motionControl(null, course, pitch, roll)
    }

    override fun pushAppStatus(status: AppStatus) {
        pushAppStatus(null, status)
    }

    override fun pushCameraMode(mode: Int) {
        pushCameraMode(null, mode)
    }

    override fun sendHeartbeat(subId: Int) {
        sendHeartbeat(null, subId)
    }

    override fun motionControl(communicator: Class<Communicator>?, course: Int, pitch: Int, roll: Int) {
        // Six bytes, two per axis, written in the order course, roll, pitch, although the
        // parameters arrive as course, pitch, roll; for example, bytes 2 and 3 carry roll.
        val buffer = ByteArray(6)
        val courseBytes = MathUtils.numberToBytes(false, course.toLong(), 2)
        val pitchBytes = MathUtils.numberToBytes(false, pitch.toLong(), 2)
        val rollBytes = MathUtils.numberToBytes(false, roll.toLong(), 2)
        //顺序：航向、横滚、俯仰
        System.arraycopy(courseBytes, 0, buffer, 0, 2)
        System.arraycopy(rollBytes, 0, buffer, 2, 2)
        System.arraycopy(pitchBytes, 0, buffer, 4, 2)
        requester.writeSetting(communicator, device, 0, 113, *buffer)
    }

    override fun pushAppStatus(communicator: Class<Communicator>?, status: AppStatus) {
        // Nothing is sent when the device, its properties or its app status property is missing.
        val properties = device?.properties ?: return
        val appStatusProperty = properties.appStatusProperty ?: return
        // Length follows the device's declared maximum, or 4 when that is not positive; byte 0 is
        // foreground and byte 1 holds eight flags, so menu and album opened give 0x01 or 0x04 =
        // 0x05.
        val max = if (appStatusProperty.supportMaxBytes > 0) appStatusProperty.supportMaxBytes else 4
        val buffer = ByteArray(max)// 未配置时默认4
        buffer[0] = if (status.foreground) 1 else 0
        if (status.menuOpened) {
            buffer[1] = (buffer[1].toInt() or 0x01).toByte()
        }
        if (status.smartFollowInComposition) {
            buffer[1] = (buffer[1].toInt() or 0x02).toByte()
        }
        if (status.albumOpened) {
            buffer[1] = (buffer[1].toInt() or 0x04).toByte()
        }
        if (status.video2Opened) {
            buffer[1] = (buffer[1].toInt() or 0x08).toByte()
        }
        if (status.ultraWideAngleOpened) {
            buffer[1] = (buffer[1].toInt() or 0x10).toByte()
        }
        if (status.panorama180AngleOpened) {
            buffer[1] = (buffer[1].toInt() or 0x20).toByte()
        }
        if (status.panorama360AngleOpened) {
            buffer[1] = (buffer[1].toInt() or 0x40).toByte()
        }
        if (status.timelapsePhotographyPathOpened) {
            buffer[1] = (buffer[1].toInt() or 0x80).toByte()
        }

        // Bytes 2 and 3 are filled only when the buffer reaches them, so shorter devices get just
        // the first fields.
        if (max > 2) {
            buffer[2] = status.app.toByte()
        }
        if (max > 3 && status.useFrontCamera) {
            buffer[3] = (buffer[3].toInt() or 0x01).toByte()
        }
        requester.writeSetting(communicator, device, 4, 114, *buffer)
    }

    override fun pushCameraMode(communicator: Class<Communicator>?, mode: Int) {
        // Only the low eight bits of mode are sent.
        requester.writeSetting(communicator, device, 4, 26, *byteArrayOf(mode.toByte()))
    }

    override fun sendHeartbeat(communicator: Class<Communicator>?, subId: Int) {
        // The heartbeat carries no payload, and the caller picks the sub id.
        requester.writeSetting(communicator, device, subId, 153)
    }

    override fun pushPhoneAngelStatus(course: Int) {
        // Uses command 114 like pushAppStatus, but with sub id 0, a two-byte course value and no
        // chosen communicator.
        val buffer = MathUtils.numberToBytes(false, course.toLong(), 2)
        requester.writeSetting(null, device, 0, 114, *buffer)
    }
}
