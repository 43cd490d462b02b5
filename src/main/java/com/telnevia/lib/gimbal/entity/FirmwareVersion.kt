/*
 * Wraps a firmware type and a version that is either an Int or a dotted string, and orders
 * versions through `Comparable`. `versionName` renders Int versions as `major.rest` text.
 */
package com.telnevia.lib.gimbal.entity

import cn.wandersnail.commons.util.VersionUtils

@Suppress("unused")
class FirmwareVersion(
    val type: Firmware.Type,
    /**
     * 版本，为Int时按整数比较，如果是字符串类型，则按版本号规则比较，举例：
     * 1.0
     * 1.1
     * 1.2
     * 2.0
     * 2.0.1
     * 2.0.10
     */
    val version: Any
) : Comparable<FirmwareVersion> {

    fun isInt() = version is Int

    override fun compareTo(other: FirmwareVersion): Int {
        // Versions backed by different runtime classes are not compared; this branch always
        // reports 1.
        return if (version.javaClass.name != other.version.javaClass.name) {
            1
        } else {
            if (version is Int) {
                version.compareTo(other.version as Int)
            } else {
                // Non-Int versions are compared segment by segment as version strings, so `2.0.10`
                // sorts after `2.0.1`.
                VersionUtils.compare(version.toString(), other.version.toString(), true)
            }
        }
    }

    override fun toString(): String = "type = $type，versionCode = ${versionCode()}，versionName = ${versionName()}"

    /**
     * 获取版本号
     * 不是整数类型的版本号可以直接[version]
     */
    fun versionCode() = if (version is Int) version else -1

    /**
     * 获取版本名称，例如101，就显示为1.01
     */
    fun versionName(): String {
        // Keyboard and camera Int versions at or above 1000 drop their last digit. Every value is
        // left-padded to three digits before the dot is placed after the first digit, e.g. SONY
        // 1234 gives `1.23`, GIMBAL 1234 gives `1.234`, and GIMBAL 5 gives `0.05`.
        return if (version is Int) {
            // 按键板及相机的4位版本号需要除以10
            val num = if (type == Firmware.Type.KEYBOARD || type == Firmware.Type.CANON
                || type == Firmware.Type.PANASONIC || type == Firmware.Type.SONY) {
                if (version >= 1000) {
                    (version / 10).toString()
                } else if (version < 10) {
                    "00$version"
                } else if (version < 100) {
                    "0${version}"
                } else {
                    version.toString()
                }
            } else if (version < 10) {
                "00$version"
            } else if (version < 100) {
                "0${version}"
            } else {
                version.toString()
            }
            "${num.substring(0, 1)}.${num.substring(1)}"
        } else {
            version.toString()
        }
    }
}
