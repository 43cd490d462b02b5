/*
 * Helpers for gimbal protocol commands: choosing the command type for a device, writing and
 * reading fixed-width numbers, forming command lookup keys, normalizing and extending hex
 * prefixes, parsing hex strings and SHA-256 hashing.
 */
package com.telnevia.lib.gimbal.util

import android.util.Log

import cn.wandersnail.commons.util.MathUtils

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.transport.GimbalDevice

import java.security.MessageDigest

/**
 * 协议工具类
 */
object ProtocolUtils {
    fun adjustCommandType(device: GimbalDevice, commandType: Int): Int {
        val firmwareVersion: FirmwareVersion? = Gimbal.instance.getRealCache(device)
            .getFirmwareVersion(Firmware.Type.GIMBAL)
        // A missing cached gimbal firmware version counts as 0, so a G6 Plus with no known version
        // takes the swapped branch.
        val version = firmwareVersion?.versionCode() ?: 0
        // Series 7, or G6 Plus at version 1026 or above, keeps the type as given; every other
        // device swaps 2 and 3, so a request for 2 is sent as 3.
        return if (device.properties.series == 7
            || device.properties.model == "G6 Plus" && version >= 1026
        ) {
            commandType
        } else {
            when (commandType) {
                2 -> 3
                3 -> 2
                else -> commandType
            }
        }
    }

    /**
     * 将数字写入字节数组
     */
    fun writeNumber(
        src: Number,
        bigEndian: Boolean,
        dest: ByteArray,
        destOffset: Int,
        byteSize: Int
    ): Int {
        System.arraycopy(
            MathUtils.numberToBytes(bigEndian, src.toLong(), byteSize), 0,
            dest, destOffset, byteSize
        )
        // Returns the offset just past the written bytes so calls can be chained; writing 2 bytes
        // at offset 4 returns 6.
        return destOffset + byteSize
    }

    /**
     * 字节数组转有符号int
     */
    fun bytesToInt(bigEndian: Boolean, vararg bytes: Byte): Int {
        return MathUtils.bytesToNumber(bigEndian, Int::class.java, *bytes)
    }

    fun buildCommandKey(commandId: Int, subCommandId: Int, type: Int): String {
        return buildString {
            append(commandId)
            append("::")
            append(subCommandId)
            append("::")
            // Type 0 maps to push, 1 and 3 to setParams, and any other value to getParams; for
            // example (5, 2, 3) gives "5::2::setParams".
            append(
                when (type) {
                    0 -> "push"
                    1, 3 -> "setParams"
                    else -> "getParams"
                }
            )
        }
    }

    fun normalizeCmdPrefix(cmdPrefix: String): String {
        return when (cmdPrefix) {
            "A5 5A 00 08" -> "A5 5A 00 06"
            "A5 5A 01 08" -> "A5 5A 01 06"
            "A5 5A 02 08" -> "A5 5A 02 06"
            "A5 5A 02 0D" -> "A5 5A 02 0E"
            else -> cmdPrefix
        }
    }

    fun appendHexByte(prefixCmd: String, value: Int?): String {
        // Null becomes 0 and only the low 8 bits are kept, in lowercase; 300 gives "2c" and 10 is
        // padded to "0a".
        var hexString = Integer.toHexString((value ?: 0) and 0xFF)
        if (hexString.length < 2) {
            hexString = "0$hexString"
        }
        return "$prefixCmd $hexString"
    }

    fun hexStringToBytes(s: String, length: Int): ByteArray {
        val result = ByteArray(length)
        try {
            // Runs of spaces collapse to one before splitting, so irregular spacing between tokens
            // still parses.
            val output: Array<String> = s.trim { it <= ' ' }
                .replace(Regex(" +"), " ").split(Regex(" ")).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Tokens above 7F wrap to negative bytes. If there are fewer tokens than length, or a
            // token is not hex, the error is logged, and bytes already parsed are kept while the
            // rest stay 0.
            for (i in 0 until length) {
                result[i] = Integer.valueOf(output[i], 16).toByte()
            }
        } catch (e: Exception) {
            Gimbal.instance.logger.log(Log.ERROR, "格式错误:getCmdPrefix转换失败", e)
        }
        return result
    }

    fun sha256(bytes: ByteArray): ByteArray {
        return try {
            MessageDigest.getInstance("SHA-256").digest(bytes)
        } catch (e: Exception) {
            // On failure a zeroed array of digest length, 32 bytes, is returned instead of
            // throwing.
            ByteArray(32)
        }
    }

    fun sha256Range(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return try {
            // A range outside the array makes copyOfRange throw, which is caught and also yields
            // 32 zero bytes.
            MessageDigest.getInstance("SHA-256")
                .digest(bytes.copyOfRange(offset, offset + length))
        } catch (e: Exception) {
            ByteArray(32)
        }
    }

    fun bytesToShort(bigEndian: Boolean, vararg bytes: Byte): Short {
        return MathUtils.bytesToNumber(bigEndian, Short::class.java, *bytes)
    }
}
