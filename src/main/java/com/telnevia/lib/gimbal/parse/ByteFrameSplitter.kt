/*
 * Reassembles gimbal frames from a byte stream one byte at a time and hands each complete frame to
 * the Splitter success or error callback. parseBytes is a state machine whose progress is recorded
 * by which nullable fields are already set: header pair (A5 5A or 55 AA), command set, command id,
 * length, payload, then the CRC bytes. When the last CRC byte is known, verifyFrame rebuilds the
 * frame with buildFrame, checks its CRC, notifies and calls reset. Any later bytes in the same
 * chunk then begin a new header search.
 */
package com.telnevia.lib.gimbal.parse

import android.util.Log
import cn.wandersnail.commons.util.MathUtils
import cn.wandersnail.commons.util.StringUtils
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.util.ProtocolUtils
import java.util.concurrent.Executor

/**
 * 原始字节流拆分包并获取对应的字节数组数据
 *
 */
internal class ByteFrameSplitter(gimbal: Gimbal, executor: Executor) :
    Splitter<ByteArray>(gimbal, executor) {
    /**
     * A null field means that part of the frame has not arrived yet. parseBytes fills the fields
     * strictly in declaration order, and reset clears them all.
     */
    private var headerByte1: Byte? = null
    private var headerByte2: Byte? = null
    private var cmdSet: Byte? = null
    private var cmdId: Byte? = null
    /**
     * Set only for 55 AA frames with command set 0 and id 3 or 8. It holds the first of their two
     * length-position bytes, which then becomes payloadLength.
     */
    private var extFlag: Byte? = null
    private var payloadLength: Int? = null
    private var payload = byteArrayOf()
    private var crcHigh: Byte? = null
    private var crcLow: Byte? = null

    /**
     * 构建数据包
     */
    private fun buildFrame(): ByteArray {
        // Two header bytes, command set, command id, length and two CRC bytes make 7, and the
        // extended form adds one. Example: A5 5A 01 02 03 with three payload bytes gives a 10-byte
        // frame.
        val headerLen = if (extFlag == null) 7 else 8
        val frame = ByteArray(headerLen + payloadLength!!)
        frame[0] = headerByte1!!
        frame[1] = headerByte2!!
        frame[2] = cmdSet!!
        frame[3] = cmdId!!
        frame[4] = payloadLength!!.toByte()
        var payloadOffset = 5
        // In the extended form the sixth byte is written as 0, not as the received second
        // length-position byte.
        if (extFlag != null) {
            payloadOffset++
            frame[5] = 0
        }
        if (payloadLength!! > 0) {
            System.arraycopy(payload, 0, frame, payloadOffset, payload.size)
        }
        frame[frame.size - 2] = crcHigh!!
        frame[frame.size - 1] = crcLow!!
        return frame
    }

    /**
     * 校验并通知结果
     */
    private fun verifyFrame() {
        val frame = buildFrame()
        // The CRC covers the command set through the end of the payload, leaving out the header
        // pair and the CRC itself. In the 10-byte example that is indices 2 to 7.
        val crcSrc = frame.copyOfRange(2, frame.size - 2)
        // A5 5A frames use the XModem CRC, and 55 AA frames use the CCITT variant starting at
        // 0xFFFF.
        val hasLoCmd = headerByte1 == 0xA5.toByte() && headerByte2 == 0x5A.toByte()
        val crc = if (hasLoCmd) {
            MathUtils.calcCRC_CCITT_XModem(crcSrc)
        } else {
            MathUtils.calcCRC_CCITT_0xFFFF(crcSrc)
        }
        // The received bytes are joined with crcHigh first and masked to 16 bits before comparing.
        val intFrameCrc = ProtocolUtils.bytesToInt(false, crcHigh!!, crcLow!!) and 0xFFFF
        val validHex = StringUtils.toHex(frame)
        gimbal.logger.log(Log.VERBOSE, "组包结果：$validHex")
        if (crc == intFrameCrc) {
            notifySuccess(frame)
        } else {
            notifyError("校验失败: $validHex")
        }
        // Runs after both success and failure, so the next byte starts a fresh header search.
        reset()
    }

    private fun reset() {
        headerByte1 = null
        headerByte2 = null
        cmdSet = null
        cmdId = null
        payloadLength = null
        extFlag = null
        payload = byteArrayOf()
        crcHigh = null
        crcLow = null
    }

    override fun parseBytes(bytes: ByteArray) {
        // When parsing by bytes, state survives across calls so a frame may span chunks, and it is
        // dropped only when a chunk begins with a header pair. Otherwise every chunk starts from
        // scratch.
        if (gimbal.config.isParseByBytes) {
            if (bytes.size >= 2 && (bytes[0] == 0xA5.toByte() && bytes[1] == 0x5A.toByte() || bytes[0] == 0x55.toByte() && bytes[1] == 0xAA.toByte())) {
                reset()//通过帧头判断帧起始
            }
        } else {
            reset()
        }
        for (byte in bytes) {
            when {
                headerByte1 != null -> {
                    when {
                        headerByte2 != null -> {
                            when {
                                cmdSet == null -> cmdSet = byte
                                cmdId == null -> cmdId = byte
                                payloadLength == null -> {
                                    val hasLoCmd =
                                        cmdSet == 0x00.toByte() && (cmdId == 0x03.toByte() || cmdId == 0x08.toByte())
                                    // For these frames the first length-position byte is parked in
                                    // extFlag, the second is discarded, and the first becomes the
                                    // length.
                                    if (hasLoCmd && headerByte1 == 0x55.toByte() && headerByte2 == 0xAA.toByte()) {
                                        val ext = extFlag
                                        if (ext == null) {
                                            extFlag = byte
                                        } else {
                                            //长度取先前存入extFlag的字节
                                            payloadLength = ext.toInt() and 0xFF
                                        }
                                    } else {
                                        payloadLength = byte.toInt() and 0xFF
                                    }
                                }
                                // With a length of 0 this branch is skipped, and the next byte
                                // becomes crcHigh.
                                payload.size < payloadLength!! -> {
                                    payload = payload.plus(byte)
                                }
                                crcHigh == null -> {
                                    crcHigh = byte
                                    val hasLoCmd =
                                        cmdSet == 0x00.toByte() && (cmdId == 0x03.toByte() || cmdId == 0x08.toByte())
                                    // These frames deliver only the high CRC byte. The low byte is
                                    // taken from the locally computed CRC, so the check in
                                    // verifyFrame turns on the received high byte.
                                    if (hasLoCmd && headerByte1 == 0x55.toByte() && headerByte2 == 0xAA.toByte()) {
                                        crcLow = 0//先占位，才能组包计算CRC
                                        //低字节取计算出来的CRC
                                        val frameTmp = buildFrame()
                                        // The placeholder lies outside the CRC range, so its value
                                        // does not affect the result.
                                        val crcSrc = frameTmp.copyOfRange(2, frameTmp.size - 2)
                                        val crc = MathUtils.calcCRC_CCITT_0xFFFF(crcSrc)
                                        crcLow = MathUtils.numberToBytes(
                                            false,
                                            crc.toLong(),
                                            2
                                        )[1]
                                        verifyFrame()
                                    }
                                }
                                crcLow == null -> {
                                    crcLow = byte//最后一个crc字节
                                    verifyFrame()
                                }
                            }
                        }
                        // If the second byte does not complete the pair, the search restarts with
                        // that byte when it is A5 or 55; otherwise headerByte1 is cleared.
                        headerByte1 == 0xA5.toByte() && byte == 0x5A.toByte() -> headerByte2 = byte
                        headerByte1 == 0x55.toByte() && byte == 0xAA.toByte() -> headerByte2 = byte
                        else -> headerByte1 = if (byte == 0xA5.toByte() || byte == 0x55.toByte()) byte else null
                    }
                }
                // Bytes before any header candidate are dropped.
                byte == 0xA5.toByte() || byte == 0x55.toByte() -> headerByte1 = byte
            }
        }
    }
}
