/*
 * Stores update capability flags as one byte array per update type, filled through the internal
 * put and read by type keys such as GIMBAL, KEYBOARD and BLUETOOTH. isUpdateSupported is the base
 * check: it is true when the type has an array holding any non-zero byte. Each feature query also
 * requires that check, then tests a single bit of byte 0. For example, byte 0 of 0x11 makes
 * isWifiSupported (0x01) and isSendingAndUpdatingSupported (0x10) true and the other bit queries
 * false.
 */
package com.telnevia.lib.gimbal.entity

import android.util.SparseArray

class UpdateModes {
    /**
     * Keyed by update type; a later put for the same type replaces the earlier array.
     */
    private val modes = SparseArray<ByteArray>()

    /**
     * 长度是否满足 [minLength]
     */
    private fun isLengthEnough(type: Int, minLength: Int): Boolean {
        // A missing type gives false, so the callers' modes[type][0] is read only when the array
        // has at least minLength bytes.
        return modes[type] != null && modes[type].size >= minLength
    }

    /**
     * 是否支持在通过wifi更新后通过蓝牙发送指令
     *
     * __仅OTA升级有效__
     */
    fun isAfterSentWithBleSupported(type: Int): Boolean {
        // Infix `and` binds tighter than `==`, so this reads as (byte0 and 0x02) == 0x02; sign
        // extension from toInt does not touch low bits, e.g. byte 0xFF becomes -1, and -1 and 0x02
        // is 2, giving true.
        return isUpdateSupported(type)
                && isLengthEnough(type, 1)
                && modes[type][0].toInt() and 0x02 == 0x02
    }

    /**
     * 是否支持发送和更新分开
     *
     * __仅OTA升级有效__
     */
    fun isSendingAndUpdatingSupported(type: Int): Boolean {
        return isUpdateSupported(type)
                && isLengthEnough(type, 1)
                && modes[type][0].toInt() and 0x10 == 0x10
    }

    /**
     * 是否支持单片机发送和更新不需要界面切换
     *
     * __仅OTA升级有效__
     */
    fun isSendingAndUpdatingSwitchMcuNoTargetSupported(type: Int): Boolean {
        return isUpdateSupported(type)
                && isLengthEnough(type, 1)
                && modes[type][0].toInt() and 0x08 == 0x08
    }

    /**
     * 是否支持单片机发送和更新需要界面切换
     *
     * __仅OTA升级有效__
     */
    fun isSendingAndUpdatingSwitchMcuWithTargetSupported(type: Int): Boolean {
        return isUpdateSupported(type)
                && isLengthEnough(type, 1)
                && modes[type][0].toInt() and 0x04 == 0x04
    }

    /**
     * 是否支持第三方OTA升级
     *
     * __仅OTA升级有效__
     */
    fun isThirdPartOtaSupported(type: Int): Boolean {
        return isUpdateSupported(type)
                && isLengthEnough(type, 1)
                && modes[type][0].toInt() and 0x20 == 0x20
    }

    /**
     * 是否支持升级
     */
    fun isUpdateSupported(type: Int): Boolean {
        // A null array gives false. [0, 0] gives false, while [0, 3] gives true even though byte 0
        // is zero, in which case every bit query on byte 0 still returns false.
        modes[type]?.run {
            if (isEmpty()) {
                return false
            }
            for (b in this) {
                if (b.toInt() != 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 是否支持通过wifi升级
     *
     * __仅OTA升级有效__
     */
    fun isWifiSupported(type: Int): Boolean {
        return isUpdateSupported(type)
                && isLengthEnough(type, 1)
                && modes[type][0].toInt() and 0x01 == 0x01
    }

    internal fun put(type: Int, value: ByteArray) {
        modes.put(type, value)
    }

    /**
     * Type keys passed to put and to the queries above.
     */
    companion object {
        /**
         * 通过蓝牙升级
         */
        const val BLUETOOTH = 6

        /**
         * 云台升级
         */
        const val GIMBAL = 4

        /**
         * 键盘升级
         */
        const val KEYBOARD = 5
    }
}
