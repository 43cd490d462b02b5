/*
 * A Wi-Fi status holder with a state code, a model code and SSID bytes. The SSID defaults to an
 * empty array, and equality compares it by content.
 */
package com.telnevia.lib.gimbal.data

data class KeyboardWifiState @JvmOverloads constructor(
    /**通信状态[StateManager.WIFI_SETTING_STATE_DISABLE]或[StateManager.WIFI_SETTING_STATE_ENABLE]*/
    val state: Int,
    /**-1不可用；0直流尾NGTC0直流3大LOGO，1三脚架LOGO，2稳定平台NGTC1-2，3航空NGTC1-5，4夜鹰，5追风*/
    val model: Int,
    /**设备的SSID数据*/
    val ssid: ByteArray = ByteArray(0)
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardWifiState) return false

        if (state != other.state) return false
        if (model != other.model) return false
        // The array is compared by content. Two states left with the default empty SSID compare
        // equal.
        if (!ssid.contentEquals(other.ssid)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines state, model and the SSID content hash with the multiplier 31, matching the
        // fields that equals checks.
        var result = state
        result = 31 * result + model
        result = 31 * result + ssid.contentHashCode()
        return result
    }
}
