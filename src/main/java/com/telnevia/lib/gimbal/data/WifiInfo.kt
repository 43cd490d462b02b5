/*
 * Wi-Fi status, frequency band, SSID and password, plus an optional raw byte array.
 */
package com.telnevia.lib.gimbal.data

class WifiInfo {
    companion object {
        const val TYPE_2_4G = 0
        const val TYPE_5G = 1
    }

    var status: Int = 0
    /**
     * Defaults to 0, the same value as TYPE_2_4G.
     */
    var frequency: Int = 0

    var ssid: String? = null
    var password: String? = null

    var dataOrigin: ByteArray? = null
}
