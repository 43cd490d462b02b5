/*
 * Turns a command string, an optional sub-id byte and data bytes into framed packets and sends
 * them to a gimbal device. Framing passes through buildPayload, then buildPrefixedPacket, then
 * buildPacket, which adds the length byte and a CRC. The sendFramed and sendRequest families wrap
 * the frame in a SetRequest2 and hand it to the request processor through dispatch.
 * sendPrefixedCommand, sendCommand and sendJoystick write straight to the available communicator
 * holder instead. The key a packet is written under comes from ProtocolUtils.appendHexByte applied
 * to cmd and subId.
 */
package com.telnevia.lib.gimbal.request

import cn.wandersnail.commons.util.MathUtils
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils

internal class CommandSender {
    private val gimbal = Gimbal.instance

    /**
     * Sends a set frame and prepares a matching get frame. The get frame uses
     * normalizeCmdPrefix(cmd) and carries only the sub-id, and its key becomes the request's
     * commandName, so SetRequest2 can read the value back after writing it. The raw data, without
     * the sub-id byte, is passed on as the request target.
     */
    fun sendFramed(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?, tag: String?,
        retryCount: Int, retryDelayMillis: Int, cmd: String, subId: Int, vararg data: Byte
    ) {
        val protoConfigCmd = ProtocolUtils.appendHexByte(cmd, subId)
        val protoConfigCmdGet = ProtocolUtils.appendHexByte(
            ProtocolUtils.normalizeCmdPrefix(cmd), subId
        )
        val cmdData = buildPayload(subId, *data)
        val frame = buildPrefixedPacket(cmd, *cmdData)

        val normalized = ProtocolUtils.normalizeCmdPrefix(cmd)
        val getCmdData = buildPayload(subId)
        val frameGet = buildPrefixedPacket(normalized, *getCmdData)

        sendRequestWithGet(
            expectsReply, repeatCount, device, tag,
            protoConfigCmd, protoConfigCmdGet,
            retryCount, retryDelayMillis, data, frame, frameGet
        )
    }

    fun sendFramedNoDelay(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?, tag: String?,
        retryCount: Int, cmd: String, subId: Int, vararg data: Byte
    ) {
        sendFramed(expectsReply, repeatCount, device, tag, retryCount, 0, cmd, subId, *data)
    }

    /**
     * Nothing is enqueued with the request processor here, and the device's connection state is
     * not checked; a null device or no available holder means nothing is sent.
     */
    fun sendPrefixedCommand(
        device: GimbalDevice?, cmd: String, subId: Int?, vararg data: Byte
    ) {
        if (device == null) return
        val key = ProtocolUtils.appendHexByte(cmd, subId)
        val payload = buildPayload(subId, *data)
        val packet = buildPrefixedPacket(cmd, *payload)
        val holder = gimbal.availableCommunicatorHolder
        holder?.write(key, device, *packet)
    }

    fun sendCommand(
        times: Int, device: GimbalDevice?, cmd: String, subId: Int?, vararg data: Byte
    ) {
        if (device == null) return

        // A times value of 1, 0 or less sends once on the calling thread. Larger counts run on the
        // executor, so the caller does not wait through the 200 ms gaps.
        if (times > 1) {
            gimbal.executorService.execute {
                for (i in 0 until times) {
                    // This check runs before each send, so the loop ends early once
                    // gimbalConnectionState is no longer 2; the single-send path does not check
                    // it.
                    if (device.gimbalConnectionState != 2) break
                    val key = ProtocolUtils.appendHexByte(cmd, subId)
                    val payload = buildPayload(subId, *data)
                    val packet = buildPrefixedPacket(cmd, *payload)
                    val holder = gimbal.availableCommunicatorHolder
                    holder?.write(key, device, *packet)
                    Thread.sleep(200)
                }
            }
        } else {
            val key = ProtocolUtils.appendHexByte(cmd, subId)
            val payload = buildPayload(subId, *data)
            val packet = buildPrefixedPacket(cmd, *payload)
            val holder = gimbal.availableCommunicatorHolder
            holder?.write(key, device, *packet)
        }
    }

    /**
     * Builds a 5-byte payload under the fixed header A5 5A 00 plus a command byte, and writes it
     * under the key CONTROL_JOYSTICK without going through the request processor.
     */
    fun sendJoystick(
        device: GimbalDevice?, useSpeed: Boolean, course: Int, pitch: Int
    ) {
        if (device == null) return
        var cmdValue = 16
        // Command byte 17 is used only for non-speed input on devices whose protocolType is not 0;
        // every other case uses 16.
        if (!useSpeed && device.properties.protocolType != 0) {
            cmdValue = 17
        }
        val data = ByteArray(5)
        data[0] = 0xFF.toByte()
        // In speed mode only data[0] varies, chosen by the sign of course: 0xFF for zero, 0xF7 for
        // positive, 0xFB for negative. Pitch is ignored and data[1..4] stay 0.
        if (useSpeed) {
            when {
                course == 0 -> data[0] = 0xFF.toByte()
                course > 0 -> data[0] = 0xF7.toByte()
                else -> data[0] = 0xFB.toByte()
            }
        } else {
            val vbCourse = course
            var vbPitch = pitch
            val props = device.properties
            val controlProp = props.joystickControlProperty
            // With isPitchSameAsVb2 set, the pitch sign is flipped before encoding; for example,
            // 300 is sent as -300.
            if (controlProp.isPitchSameAsVb2) vbPitch = -vbPitch
            // Each axis becomes the two bytes MathUtils.numberToBytes returns with false as its
            // first argument, course in data[1..2] and pitch in data[3..4]; data[0] stays 0xFF.
            val cb = MathUtils.numberToBytes(false, vbCourse.toLong(), 2)
            val pb = MathUtils.numberToBytes(false, vbPitch.toLong(), 2)
            data[1] = cb[0]
            data[2] = cb[1]
            data[3] = pb[0]
            data[4] = pb[1]
        }
        val packet = buildPacket(0xA5.toByte(), 0x5A.toByte(), 0x00.toByte(), cmdValue.toByte(), *data)
        val holder = gimbal.availableCommunicatorHolder
        holder?.write("CONTROL_JOYSTICK", device, *packet)
    }

    /**
     * Lays out h1 h2 h3 h4, one length byte, the data and two CRC bytes, so the result is always
     * data.size + 7 bytes long. For example, 3 data bytes give a 10-byte packet with the CRC at
     * indices 8 and 9. The length byte is data.size.toByte(), so data longer than 255 bytes wraps
     * around.
     */
    fun buildPacket(h1: Byte, h2: Byte, h3: Byte, h4: Byte, vararg data: Byte): ByteArray {
        val packet = ByteArray(data.size + 7)
        var lenParsed = 0
        packet[lenParsed] = h1; lenParsed++
        packet[lenParsed] = h2; lenParsed++
        packet[lenParsed] = h3; lenParsed++
        packet[lenParsed] = h4; lenParsed++
        packet[lenParsed] = data.size.toByte(); lenParsed++
        if (data.isNotEmpty()) {
            System.arraycopy(data, 0, packet, lenParsed, data.size)
            lenParsed += data.size
        }
        // A5 5A 帧头使用 XModem 校验，其余使用 CCITT 0xFFFF 校验
        val isJoystick = h1 == 0xA5.toByte() && h2 == 0x5A.toByte()
        // The CRC covers h3, h4, the length byte and the data, but not h1 and h2. With 3 data
        // bytes the range is indices 2 to 7, which is 6 bytes.
        val crcData = packet.copyOfRange(2, data.size + 5)
        val crc = if (isJoystick) MathUtils.calcCRC_CCITT_XModem(crcData).toInt()
        else MathUtils.calcCRC_CCITT_0xFFFF(crcData).toInt()
        // Only two CRC bytes are stored, in the order numberToBytes(false, …, 2) returns them.
        val crcBytes = MathUtils.numberToBytes(false, crc.toLong(), 2)
        packet[lenParsed] = crcBytes[0]; lenParsed++
        packet[lenParsed] = crcBytes[1]
        return packet
    }

    /**
     * A non-null subId is prepended as one byte that keeps only its low 8 bits. For example, subId
     * 3 with data 10 20 gives 03 10 20, and subId 0x103 gives the same bytes. A null subId returns
     * a copy of data.
     */
    fun buildPayload(subId: Int?, vararg data: Byte): ByteArray {
        val payload: ByteArray
        if (subId == null) {
            payload = ByteArray(data.size)
        } else {
            payload = ByteArray(data.size + 1).apply { this[0] = subId.toByte() }
        }
        if (data.isNotEmpty()) {
            System.arraycopy(data, 0, payload, if (subId == null) 0 else 1, data.size)
        }
        return payload
    }

    /**
     * The first four bytes that ProtocolUtils.hexStringToBytes(cmd, 4) yields become the header,
     * so cmd must convert to at least four bytes or indexing fails.
     */
    fun buildPrefixedPacket(cmd: String, vararg data: Byte): ByteArray {
        val bytes = ProtocolUtils.hexStringToBytes(cmd, 4)
        return buildPacket(bytes[0], bytes[1], bytes[2], bytes[3], *data)
    }

    /**
     * All the sendRequest overloads end here with queryAfterSet false and no get frame or target,
     * so SetRequest2 never follows these requests with a read.
     */
    fun sendRequest(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?,
        tag: String?, reqTag: String, retryCount: Int, retryDelayMillis: Int, bytes: ByteArray
    ) {
        dispatch(
            expectsReply, repeatCount, false, device, tag,
            reqTag, null, retryCount, retryDelayMillis,
            null, bytes, null
        )
    }

    fun sendRequestWithGet(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?,
        tag: String?, reqTag: String, reqTagGet: String,
        retryCount: Int, retryDelayMillis: Int,
        target: ByteArray, bytes: ByteArray, bytesGet: ByteArray
    ) {
        dispatch(
            expectsReply, repeatCount, true, device, tag,
            reqTag, reqTagGet, retryCount, retryDelayMillis,
            target, bytes, bytesGet
        )
    }

    /**
     * These overloads differ only in whether they take a retry delay (the others pass 0), a subId
     * and data. Each derives the key from cmd and subId, so the same cmd with different sub-ids
     * gets a different reqTag.
     */
    fun sendRequest(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?,
        tag: String?, retryCount: Int, retryDelayMillis: Int, cmd: String, subId: Int, vararg data: Byte
    ) {
        val key = ProtocolUtils.appendHexByte(cmd, subId)
        val payload = buildPayload(subId, *data)
        val frame = buildPrefixedPacket(cmd, *payload)
        sendRequest(expectsReply, repeatCount, device, tag, key, retryCount, retryDelayMillis, frame)
    }

    /** 带 retryDelayMillis，带 subId，无数据 */
    fun sendRequest(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?,
        tag: String?, retryCount: Int, retryDelayMillis: Int, cmd: String, subId: Int
    ) {
        val key = ProtocolUtils.appendHexByte(cmd, subId)
        val payload = buildPayload(subId)
        sendRequest(expectsReply, repeatCount, device, tag, key, retryCount, retryDelayMillis, buildPrefixedPacket(cmd, *payload))
    }

    /** 带 retryDelayMillis，无 subId */
    fun sendRequest(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?,
        tag: String?, retryCount: Int, retryDelayMillis: Int, cmd: String
    ) {
        val key = ProtocolUtils.appendHexByte(cmd, null)
        sendRequest(expectsReply, repeatCount, device, tag, key, retryCount, retryDelayMillis, buildPrefixedPacket(cmd))
    }

    /** 带 retryDelayMillis，无 subId，带数据 */
    fun sendRequest(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?,
        tag: String?, retryCount: Int, retryDelayMillis: Int, cmd: String, vararg data: Byte
    ) {
        val key = ProtocolUtils.appendHexByte(cmd, null)
        sendRequest(expectsReply, repeatCount, device, tag, key, retryCount, retryDelayMillis, buildPrefixedPacket(cmd, *data))
    }

    /** retryDelayMillis 为 0，带 subId */
    fun sendRequest(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?,
        tag: String?, retryCount: Int, cmd: String, subId: Int, vararg data: Byte
    ) {
        val key = ProtocolUtils.appendHexByte(cmd, subId)
        val payload = buildPayload(subId, *data)
        val frame = buildPrefixedPacket(cmd, *payload)
        sendRequest(expectsReply, repeatCount, device, tag, key, retryCount, 0, frame)
    }

    /** retryDelayMillis 为 0，带 subId，无数据 */
    fun sendRequest(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?,
        tag: String?, retryCount: Int, cmd: String, subId: Int
    ) {
        val key = ProtocolUtils.appendHexByte(cmd, subId)
        val payload = buildPayload(subId)
        sendRequest(expectsReply, repeatCount, device, tag, key, retryCount, 0, buildPrefixedPacket(cmd, *payload))
    }

    /** retryDelayMillis 为 0，仅 cmd，无 subId */
    fun sendRequest(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?,
        tag: String?, retryCount: Int, cmd: String
    ) {
        val key = ProtocolUtils.appendHexByte(cmd, null)
        sendRequest(expectsReply, repeatCount, device, tag, key, retryCount, 0, buildPrefixedPacket(cmd))
    }

    fun sendRequest(
        expectsReply: Boolean, repeatCount: Int, device: GimbalDevice?,
        tag: String?, retryCount: Int, cmd: String, vararg data: Byte
    ) {
        val key = ProtocolUtils.appendHexByte(cmd, null)
        sendRequest(expectsReply, repeatCount, device, tag, key, retryCount, 0, buildPrefixedPacket(cmd, *data))
    }

    /**
     * 核心分发 - 设备已连接时创建 SetRequest2 并提交给请求处理器
     */
    private fun dispatch(
        expectsReply: Boolean, repeatCount: Int, queryAfterSet: Boolean,
        device: GimbalDevice?, tag: String?, reqTag: String, reqTagGet: String?,
        retryCount: Int, retryDelayMillis: Int,
        target: ByteArray?, bytes: ByteArray, bytesGet: ByteArray?
    ) {
        // A null device, or one whose state is not 2, drops the request silently, and the caller
        // gets no signal.
        if (device == null || device.gimbalConnectionState != 2) return
        val params = SetRequest2(reqTag, device, queryAfterSet, repeatCount)
        params.tag = tag
        params.retryCount = retryCount
        params.retryDelay = retryDelayMillis
        params.target = target
        params.value = bytes
        params.valueGet = bytesGet
        // Requests without a get frame get an empty commandName; SetRequest2 never uses it in that
        // case, because it reads back only when valueGet is non-null.
        params.commandName = reqTagGet ?: ""
        params.expectsReply = expectsReply
        gimbal.requestProcessor.enqueue(params)
    }
}
