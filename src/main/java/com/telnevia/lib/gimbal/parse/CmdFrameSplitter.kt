/*
 * Rebuilds protocol frames from a byte stream, one byte at a time, and reports each complete frame
 * to the Splitter callbacks. A frame is A5 5A, then src, dest, the command ID high byte, a type/ID
 * byte, msgId, two length bytes, the payload and two CRC bytes. Each nullable field marks whether
 * its position has been read yet, and parseBytes fills them in that order. That state lasts
 * between calls, so a frame may span several chunks. When crcLow arrives, assembleCmd builds a
 * Cmd, checks its CRC, resets the state, and reports either success or an error.
 */
package com.telnevia.lib.gimbal.parse

import cn.wandersnail.commons.util.MathUtils
import cn.wandersnail.commons.util.StringUtils
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.util.ProtocolUtils
import java.util.concurrent.Executor

/**
 * 报文拆包器
 *
 * @param[gimbal] Gimbal
 * @param[executor] 用于拆包与解析的线程池
 */
class CmdFrameSplitter(gimbal: Gimbal, executor: Executor) : Splitter<Cmd>(gimbal, executor) {
    /**
     * 帧起始
     */
    private var head1: Byte? = null
    private var head2: Byte? = null

    /**
     * 被请求的设备ID
     */
    private var src: Byte? = null

    /**
     * 发出需求的设备ID
     */
    private var dest: Byte? = null

    /**
     * 命令ID高位字节
     */
    private var cmdIdHigh: Byte? = null

    /**
     * 命令类型和命令ID低5位
     */
    private var typeIdByte: Byte? = null

    /**
     * 消息ID
     */
    private var msgId: Byte? = null

    /**
     * 数据长度高低位字节
     */
    private var lenHigh: Byte? = null
    private var lenLow: Byte? = null

    /**
     * 校验字节
     */
    private var crcHigh: Byte? = null
    private var crcLow: Byte? = null

    /**
     * 数据总长度
     */
    private var dataLen = 0

    /**
     * 拆包当前处理的数据的下标
     */
    private var dataIndex = 0

    /**
     * 数据内容，总长度为[dataLen]
     */
    private var dataBuffer = ByteArray(0)

    /**
     * 拼接命令报文
     */
    private fun assembleCmd() {
        // Example: a typeIdByte of 0x65 gives cmdType (0x65 and 0xE0) shr 5 = 3, and its low 5
        // bits give 5, which is joined with cmdIdHigh to form cmdId.
        val cmd = Cmd().apply {
            head1 = this@CmdFrameSplitter.head1!!
            head2 = this@CmdFrameSplitter.head2!!
            src = this@CmdFrameSplitter.src!!
            dest = this@CmdFrameSplitter.dest!!
            // 高3位为命令类型，低5位为命令ID低位
            cmdType = (typeIdByte!!.toInt() and 0b11100000) shr 5
            cmdId = ProtocolUtils.bytesToInt(false, cmdIdHigh!!, (typeIdByte!!.toInt() and 0x1F).toByte())
            msgId = this@CmdFrameSplitter.msgId!!
            len = dataLen
            data = dataBuffer
            // The 0xFFFF mask keeps the value between 0 and 65535, so it can be compared with the
            // computed CRC.
            crc = ProtocolUtils.bytesToInt(false, crcHigh!!, crcLow!!) and 0xFFFF//高字节拼接低字节
            // Byte.toInt() sign-extends 0xFF to -1, so the mask is needed before comparing the
            // value with 0xFF.
            isBroadcastMsg = (this@CmdFrameSplitter.dest!!.toInt() and 0xFF) == 0xFF
        }
        // There are 9 fixed bytes before the payload and 2 CRC bytes after it. For example, len 4
        // gives frameSize 13 and an originCmd of 15 bytes.
        val frameSize = cmd.len + 9
        val crcSize = frameSize + 2
        cmd.originCmd = ByteArray(crcSize)
        System.arraycopy(
            byteArrayOf(
                head1!!,
                head2!!,
                src!!,
                dest!!,
                cmdIdHigh!!,
                typeIdByte!!,
                msgId!!,
                lenHigh!!,
                lenLow!!
            ), 0, cmd.originCmd, 0, 9
        )
        System.arraycopy(
            dataBuffer, 0, cmd.originCmd, 9, cmd.len
        )
        cmd.originCmd[cmd.originCmd.size - 2] = crcHigh!!
        cmd.originCmd[cmd.originCmd.size - 1] = crcLow!!
        // The CRC covers src through the last payload byte and leaves out both header bytes and
        // both CRC bytes. With 15 bytes, that is range 2 until 13, or 11 bytes.
        val checkCode =
            MathUtils.calcCRC_CCITT_XModem(cmd.originCmd.copyOfRange(2, cmd.originCmd.size - 2))
        val frameStr: String = StringUtils.toHex(cmd.originCmd)
        gimbal.logger.log(2, "组包结果：$frameStr")
        // reset() gives the splitter a new dataBuffer, so cmd.data keeps this frame's array.
        // dataLen and dataIndex are not cleared here; they are set again when the next lenLow is
        // read.
        reset()
        if (checkCode == cmd.crc) {
            notifySuccess(cmd)
        } else {
            notifyError("收到校验失败数据: $frameStr")
        }
    }

    /**
     * 重置所有变量，准备重新拆包
     */
    private fun reset() {
        head1 = null
        head2 = null
        src = null
        dest = null
        typeIdByte = null
        cmdIdHigh = null
        msgId = null
        lenHigh = null
        lenLow = null
        dataBuffer = ByteArray(0)
        crcHigh = null
        crcLow = null
    }

    /**
     * 数据拆包，如果一包数据直接包含多个报文则尝试解析多个出来
     *
     * @param[bytes] 原始数据
     */
    override fun parseBytes(bytes: ByteArray) {
        try {
            // If isParseByBytes is false, every chunk starts a new frame and any partial frame is
            // dropped. If it is true, a chunk continues the previous partial frame unless the
            // chunk begins with A5 5A.
            if (!gimbal.config.isParseByBytes || (bytes.size >= 2 && bytes[0] == 0xA5.toByte() && bytes[1] == 0x5A.toByte())) {
                // 收到包头时重新开始拆包
                reset()
            }
            // Each byte goes to the first field that is still null. After crcLow, assembleCmd
            // resets the state, so later bytes in the same chunk can start another frame.
            for (b in bytes) {
                if (head1 == null) {
                    // Bytes that come before an A5 are skipped.
                    if (b == 0xA5.toByte()) head1 = b
                } else if (head2 == null) {
                    // A byte other than 5A after A5 drops head1 and is itself rechecked as a
                    // new A5.
                    if (head1 == 0xA5.toByte() && b == 0x5A.toByte()) {
                        head2 = b
                    } else {
                        head1 = if (b == 0xA5.toByte()) b else null
                    }
                } else if (src == null) {
                    src = b
                } else if (dest == null) {
                    dest = b
                } else if (cmdIdHigh == null) {
                    cmdIdHigh = b
                } else if (typeIdByte == null) {
                    typeIdByte = b
                } else if (msgId == null) {
                    msgId = b
                } else if (lenHigh == null) {
                    lenHigh = b
                } else if (lenLow == null) {
                    lenLow = b
                    // If the length is 0, no payload is read and the next byte becomes crcHigh.
                    dataLen = ProtocolUtils.bytesToInt(false, lenHigh!!, lenLow!!)//高字节拼接低字节，
                    dataIndex = 0
                    dataBuffer = ByteArray(dataLen)
                } else if (dataIndex < dataLen) {
                    dataBuffer[dataIndex++] = b
                } else if (crcHigh == null) {
                    crcHigh = b
                } else if (crcLow == null) {
                    crcLow = b
                    assembleCmd()
                }
            }
        } catch (e: Exception) {
            // Any exception drops the partial frame, including one thrown by a callback during
            // assembleCmd. Such an exception does not reach Splitter.run.
            reset()
        }
    }
}
