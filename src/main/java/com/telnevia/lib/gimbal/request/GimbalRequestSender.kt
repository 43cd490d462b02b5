/*
 * Turns gimbal commands into framed packets and sends them in one of two ways. The send methods
 * wrap the frame in a BaseRequest2 and queue it on the gimbal's request processor. The write
 * methods hand the frame straight to a communicator holder: the available holder when no
 * communicator class is given, otherwise the holder for that class. They do nothing when the
 * device or the holder is null. Every packet comes from buildFrame, and buildPayload adds a
 * leading sub-command byte before calling it. The category values used are 0 (joystick,
 * writeSetting), 1 (query), 2 (setting), 3 (info) and 4 (status).
 */
package com.telnevia.lib.gimbal.request

import cn.wandersnail.commons.util.MathUtils
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.CommunicatorHolder
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils

/**
 * 负责将各种请求转换为底层数据包，并通过请求处理器或直接写入方式发送。
 */
class GimbalRequestSender {

    /**
     * Singleton kept for the direct-write methods to look up communicator holders. dispatch reads
     * Gimbal.instance again instead of using this field.
     */
    private val gimbal = Gimbal.instance

    /** 构造带子命令的设置命令并交由请求处理器发送 */
    fun sendCommandWithSub(taskParams: TaskParams, address: Int, cmd: Int, sub: Int, vararg data: Byte) {
        // Category 2 goes into both the frame's control word and the key, so the key names the
        // command by cmd, sub and category together.
        val payload = buildPayload(address, 2, cmd, 0, sub, data = *data)
        val key = ProtocolUtils.buildCommandKey(cmd, sub, 2)
        dispatch(taskParams, expectsReply = false, key, payload)
    }

    /** 发送带子命令的查询命令 */
    fun sendQueryWithSub(taskParams: TaskParams, address: Int, cmd: Int, sub: Int, vararg data: Byte) {
        // A query uses category 1 and is queued with expectsReply set to true, while set commands
        // pass false.
        val payload = buildPayload(address, 1, cmd, 0, sub, data = *data)
        val key = ProtocolUtils.buildCommandKey(cmd, sub, 1)
        dispatch(taskParams, expectsReply = true, key, payload)
    }

    /** 发送设置类命令 */
    fun sendCommand(taskParams: TaskParams, address: Int, cmd: Int, vararg data: Byte) {
        val payload = buildFrame(address, 2, cmd, 0, *data)
        // A sub value of -1 builds the key for commands that have no sub-command byte.
        val key = ProtocolUtils.buildCommandKey(cmd, -1, 2)
        dispatch(taskParams, expectsReply = false, key, payload)
    }

    /** 发送标准查询命令 */
    fun sendQuery(taskParams: TaskParams, address: Int, cmd: Int, vararg data: Byte) {
        val payload = buildFrame(address, 1, cmd, 0, *data)
        val key = ProtocolUtils.buildCommandKey(cmd, -1, 1)
        dispatch(taskParams, expectsReply = true, key = key, payload = payload)
    }

    private fun dispatch(taskParams: TaskParams, expectsReply: Boolean, key: String, payload: ByteArray) {
        // The request carries the task parameters, the key and the reply flag. The payload is
        // attached before enqueue, so the processor receives a complete request.
        val gimbalRequest = BaseRequest2(taskParams, key, expectsReply)
        gimbalRequest.value = payload
        Gimbal.instance.requestProcessor.enqueue(gimbalRequest)
    }

    /** 构建 0x0E 摇杆命令，支持根据设备配置自动调整 pitch 的方向 */
    fun sendJoystickControl(targetCommunicator: Class<out Communicator>?, device: GimbalDevice?, compassCalibrating: Boolean, course: Int, pitch: Int) {
        if (device == null) {
            return
        }
        // When the device's joystick property isPitchSameAsVb2 is set, the pitch sign is flipped,
        // so a pitch of 100 is sent as -100.
        val readyPitch = if (device.properties.joystickControlProperty.isPitchSameAsVb2) {
            -pitch
        } else {
            pitch
        }
        // Course and pitch each become two bytes, using the same byte-order flag that buildFrame
        // uses for its fields.
        val courseBytes = MathUtils.numberToBytes(false, course.toLong(), 2)
        val pitchBytes = MathUtils.numberToBytes(false, readyPitch.toLong(), 2)
        // The data is five bytes: 1 or 0 for compass calibration, then course, then pitch. The
        // finished frame is therefore 16 bytes.
        val data = byteArrayOf(if (compassCalibrating) 1 else 0, courseBytes[0], courseBytes[1], pitchBytes[0], pitchBytes[1])
        val holder = when (targetCommunicator) {
            null -> gimbal.availableCommunicatorHolder
            else -> gimbal.getCommunicatorHolder(targetCommunicator)
        }
        holder?.let {
            val key = ProtocolUtils.buildCommandKey(0x0E, -1, 0)
            // The joystick frame uses address 0, category 0 and flags 0. It is written directly,
            // bypassing the request processor.
            val payload = buildFrame(0, 0, 0x0E, 0, *data)
            it.write(key, device, *payload)
        }
    }

    /** 在数据前加上子命令字节后构建完整数据帧 */
    fun buildPayload(address: Int, category: Int, cmd: Int, flags: Int, subId: Int, vararg data: Byte): ByteArray {
        // The array is one byte longer to hold the sub id at index 0. toByte keeps only the low 8
        // bits of subId.
        val subData = ByteArray(data.size + 1)
        subData[0] = subId.toByte()
        data.copyInto(subData, 1, 0, data.size)
        return buildFrame(address, category, cmd, flags, *subData)
    }

    /** 构建完整数据帧：帧头、地址、类别与命令、标志、长度、数据及 CRC 校验 */
    fun buildFrame(address: Int, category: Int, cmd: Int, flags: Int, vararg data: Byte): ByteArray {
        // Eleven fixed bytes: a 4-byte header, a 2-byte control word, 1 flags byte, a 2-byte
        // length and a 2-byte CRC. For example, 5 data bytes give a 16-byte frame.
        val result = ByteArray(11 + data.size)
        // Bytes 0–2 are constant, and byte 3 is the low 8 bits of the address.
        val head = byteArrayOf(0xA5.toByte(), 0x5A, 3, address.toByte())
        head.copyInto(result, 0, 0, head.size)

        // The category fills the bits from 13 upward and cmd the low 13 bits. For example,
        // category 2 with cmd 0x0E gives 0x400E. A cmd wider than 13 bits would overlap the
        // category bits.
        val ctr = ((category shl 13) or cmd)
        val ctrBytes = MathUtils.numberToBytes(false, ctr.toLong(), 2)
        ctrBytes.copyInto(result, 4, 0, ctrBytes.size)
        result[6] = flags.toByte()
        // The length field counts only the data bytes, not the header or the CRC.
        val lenBytes = MathUtils.numberToBytes(false, data.size.toLong(), 2)
        lenBytes.copyInto(result, 7, 0, lenBytes.size)

        // Empty data skips the copy, which gives an 11-byte frame with the CRC at indexes 9 and
        // 10.
        if (data.isNotEmpty()) {
            data.copyInto(result, 9, 0, data.size)
        }

        // The CRC covers index 2 up to the end of the data. It excludes the first two header bytes
        // and the CRC slot itself.
        val crc = MathUtils.numberToBytes(false, MathUtils.calcCRC_CCITT_XModem(result.copyOfRange(2, 9 + data.size)).toLong(), 2)
        result[9 + data.size] = crc[0]
        result[10 + data.size] = crc[1]
        return result
    }

    /** 指定通信通道写入配置类命令 */
    fun writeSetting(targetCommunicator: Class<out Communicator>?, device: GimbalDevice?, address: Int, cmd: Int, vararg values: Byte) {
        if (device == null) {
            return
        }
        val holder = if (targetCommunicator == null) {
            gimbal.availableCommunicatorHolder
        } else {
            gimbal.getCommunicatorHolder(targetCommunicator)
        }
        holder?.let {
            // Category 0 is used for both the key and the control word, the same as the joystick
            // frame.
            val key = ProtocolUtils.buildCommandKey(cmd, -1, 0)
            it.write(key, device, *buildFrame(address, 0, cmd, 0, *values))
        }
    }

    /** 按指定类别写入命令 */
    fun writeCommand(targetCommunicator: Class<out Communicator>?, device: GimbalDevice?, address: Int, category: Int, cmd: Int, vararg values: Byte) {
        if (device == null) {
            return
        }
        val holder = when (targetCommunicator) {
            null -> gimbal.availableCommunicatorHolder
            else -> gimbal.getCommunicatorHolder(targetCommunicator)
        }
        holder?.let {
            val key = ProtocolUtils.buildCommandKey(cmd, -1, category)
            it.write(key, device, *buildFrame(address, category, cmd, 0, *values))
        }
    }

    /** 按设置类别写入带子命令的命令，不经过请求队列 */
    fun writeCommandWithSub(targetCommunicator: Class<out Communicator>?, device: GimbalDevice?, address: Int, cmd: Int, sub: Int, vararg values: Byte) {
        if (device == null) {
            return
        }
        val holder = when (targetCommunicator) {
            null -> gimbal.availableCommunicatorHolder
            else -> gimbal.getCommunicatorHolder(targetCommunicator)
        }
        holder?.let {
            // The category is fixed at 2, so this builds the same frame as sendCommandWithSub but
            // writes it directly instead of queueing it.
            val key = ProtocolUtils.buildCommandKey(cmd, sub, 2)
            it.write(key, device, *buildPayload(address, 2, cmd, 0, sub, *values))
        }
    }

    /** 写入状态查询命令 */
    fun writeStatusQuery(targetCommunicator: Class<out Communicator>?, device: GimbalDevice?, address: Int, cmd: Int, vararg values: Byte) {
        if (device == null) {
            return
        }
        val holder = when (targetCommunicator) {
            null -> gimbal.availableCommunicatorHolder
            else -> gimbal.getCommunicatorHolder(targetCommunicator)
        }
        holder?.let {
            // Category 4 is used for both the key and the frame.
            val key = ProtocolUtils.buildCommandKey(cmd, -1, 4)
            it.write(key, device, *buildFrame(address, 4, cmd, 0, *values))
        }
    }

    /** 写入设备信息查询命令 */
    fun writeInfo(targetCommunicator: Class<out Communicator>?, device: GimbalDevice?, address: Int, cmd: Int, vararg values: Byte) {
        if (device == null) {
            return
        }
        val holder = when (targetCommunicator) {
            null -> gimbal.availableCommunicatorHolder
            else -> gimbal.getCommunicatorHolder(targetCommunicator)
        }
        holder?.let {
            // Category 3 is used for both the key and the frame.
            val key = ProtocolUtils.buildCommandKey(cmd, -1, 3)
            it.write(key, device, *buildFrame(address, 3, cmd, 0, *values))
        }
    }

    /** 写入查询命令 */
    fun writeQuery(targetCommunicator: Class<out Communicator>?, device: GimbalDevice?, address: Int, cmd: Int, vararg values: Byte) {
        if (device == null) {
            return
        }
        val holder = when (targetCommunicator) {
            null -> gimbal.availableCommunicatorHolder
            else -> gimbal.getCommunicatorHolder(targetCommunicator)
        }
        holder?.let {
            // Builds the same category 1 frame as sendQuery, but hands it to the holder rather
            // than the request processor.
            val key = ProtocolUtils.buildCommandKey(cmd, -1, 1)
            it.write(key, device, *buildFrame(address, 1, cmd, 0, *values))
        }
    }
}
