/*
 * Builds an error text of the form label then code then a closing parenthesis. For example, type 1
 * with code 3 gives "外设未连接(3)". Only type 1 has known codes, 2 to 8; any other type or code gets
 * the unknown label.
 */
package com.telnevia.lib.gimbal.util

object ErrorMessageFormatter {
    fun describeError(type: Int, code: Int): String {
        return "${if (type == 1) {
            when (code) {
                2 -> "sha256检验失败("
                3 -> "外设未连接("
                4 -> "固件总大小超过flash限制("
                5 -> "接收的固件大小超过总大小("
                6 -> "固件类型错误("
                7 -> "云台（设备）电量低("
                8 -> "云台（设备）与固件包不匹配("
                else -> "未知("
            }
        } else {
            "未知("
        }}$code)"
    }
}
