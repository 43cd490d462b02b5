/*
 * Identifies a firmware file by its first two bytes and keeps which of its fields should be
 * flashed. `valueOf` resolves the URI to a local path and reads a header byte and a type byte.
 * `parseType` maps the type byte to a `Type`. Each `Firmware` pairs that type with its URI,
 * derives a download URL when the URI is http, https or ftp, and records field indexes that are
 * marked as not needing an update. `setNoNeedUpdateIndexes` writes those marks, `setToUpdateAll`
 * clears them, and `isNeedUpdate` reads them.
 */
package com.telnevia.lib.gimbal.entity

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.SparseBooleanArray

import cn.wandersnail.commons.util.FileUtils

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.util.GimbalLogger

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import kotlin.jvm.JvmStatic

/**
 * 固件
 * @param type Type 固件类型
 * @param uri Uri 固件文件URI
 */
@Suppress("unused")
class Firmware(
    val type: Type,
    val uri: Uri
) {
    /**
     * Holds only indexes marked false; an index absent here counts as needing an update, so
     * clearing the array restores "update everything".
     */
    private val noNeedUpdateIndexes = SparseBooleanArray()

    /**
     * `value` is the code read from the type byte of a firmware file header; codes 10 and 14 have
     * no entry, so `parseType` returns null for them.
     */
    enum class Type(val value: Int, val description: String, val descriptionCn: String = description) {
        /**
         * 云台
         */
        GIMBAL(1, "Gimbal", "云台"),

        /**
         * 图标集
         */
        ICON_LIBRARY(2, "Icon Library", "图标集"),

        /**
         * Sony相机
         */
        SONY(3, "SONY", "索尼"),

        /**
         * 松下相机
         */
        PANASONIC(4, "Panasonic", "松下"),

        /**
         * 佳能相机
         */
        CANON(5, "Canon", "佳能"),

        /**
         * 蓝牙板
         */
        BLUETOOTH(6, "Bluetooth", "蓝牙板"),

        /**
         * 按键板
         */
        KEYBOARD(7, "Keyboard", "按键板"),

        /**
         * 遥控器
         */
        REMOTE(8, "Remote", "遥控器"),

        /**
         * USB HUB
         */
        USB_HUB(9, "USB HUB"),

        /**
         * 双芯片云台
         */
        DUAL_CHIP_GIMBAL(11, "Dual chip Gimbal", "双芯片云台"),

        /**
         * 多功能旋钮
         */
        MULTIFUNCTION_KNOB(12, "Multifunction Knob", "多功能滚轮"),

        /**
         * 跟焦器
         */
        FOCUS_FOLLOWER(13, "Focus Follower", "跟焦器"),

        /**
         * 遥控器字库
         */
        REMOTE_FONT_LIB(15, "Font Library", "遥控器字库"),

        /**
         * 图传
         */
        IMAGE_TRANSMISSION(16, "Image Transmission", "图传"),
    }

    val url: String?
        get() {
            return if (isNetworkFile()) {
                val sb = StringBuilder("${uri.scheme}:${uri.schemeSpecificPart}")
                if (!TextUtils.isEmpty(uri.fragment)) {
                    sb.append("#${uri.fragment}")
                }
                sb.toString()
            } else {
                null
            }
        }

    /**
     *
     * @param context Context
     * @return File?
     * @throws RuntimeException 总是抛出，已不再支持
     */
    @Deprecated("不在支持了，请使用uri打开输入流")
    fun getFile(@Suppress("UNUSED_PARAMETER") context: Context): File? {
        throw RuntimeException("不在支持了，请使用uri打开输入流")
    }

    /**
     * Defaults to true, so every index not passed to `setNoNeedUpdateIndexes` is treated as
     * needing an update.
     */
    internal fun isNeedUpdate(index: Int): Boolean {
        return noNeedUpdateIndexes.get(index, true)
    }

    /**
     * 是否为联网的固件文件
     * @return Boolean
     */
    fun isNetworkFile(): Boolean {
        // The scheme match ignores case, so `HTTP` and `Ftp` also count; a URI with no scheme is
        // never a network file.
        val scheme = uri.scheme
        return scheme != null &&
                (scheme.equals("http", true)
                        || scheme.equals("https", true)
                        || scheme.equals("ftp", true))
    }

    /**
     * 设置不需要升级的设备，如按键板、蓝牙板等
     * @param indexes IntArray 设备对应固件包字段index
     */
    fun setNoNeedUpdateIndexes(vararg indexes: Int) {
        // Marks are only added; passing an index twice has no extra effect, and the marks stay
        // until `setToUpdateAll` clears them.
        for (index in indexes) {
            noNeedUpdateIndexes.put(index, false)
        }
    }

    internal fun setToUpdateAll() {
        noNeedUpdateIndexes.clear()
    }

    @Suppress("unused")
    companion object {
        /**
         * Performs a linear scan over all enum entries and returns the first one whose `value`
         * matches, or null.
         */
        fun parseType(value: Int): Type? {
            for (type in Type.values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }

        /**
         * 根据固件URI产生[Firmware]
         * @param context Context
         * @param uri Uri
         * @return [Firmware]，读取不到合法的值时返回null
         */
        @JvmStatic
        @Throws(IOException::class)
        fun valueOf(context: Context, uri: Uri): Firmware? {
            // Returns null when the URI cannot be resolved to a file path; an open or read failure
            // propagates as `IOException`.
            val path: String = FileUtils.getFileRealPath(context, uri) ?: return null
            FileInputStream(path).use {
                val bytes = ByteArray(2)
                // If fewer than two bytes are read, the unread slots stay 0, so the header check
                // below fails and null is returned.
                it.read(bytes)

                // The second byte is the header marker and the first byte is the type code: a file
                // starting `03 F1` yields `SONY`.
                val byte1 = bytes[1].toInt() and 0xff
                val byte2 = bytes[0].toInt() and 0xff
                val logger = Gimbal.instance.logger
                return if (byte1 == 0xF1 || byte1 == 0xFE) {
                    val type = parseType(byte2)
                    if (type == null) {
                        logger.log(Log.ERROR, "未知固件类型：$byte2")
                        null
                    } else {
                        Firmware(type, uri)
                    }
                } else {
                    // Pads the hex text to two digits for the log, e.g. header byte 5 is logged as
                    // `05`.
                    val s1 = byte1.toString(16)
                    val s = "未知固件信息头：" + (if (s1.length < 2) "0" else "") + s1
                    logger.log(Log.ERROR, s)
                    null
                }
            }
        }
    }
}
