/*
 * Bluetooth or Wi-Fi on/off exchange with the type, the requested action, the resulting status and
 * whether the action succeeded.
 */
package com.telnevia.lib.gimbal.data

class WifiBluetoothOnOff {

    companion object {
        const val TYPE_BLUETOOTH = 0
        const val TYPE_WIFI = 1

        const val STATUS_ON = 1
        const val STATUS_OFF = 0

        const val ACTION_ON = 1
        const val ACTION_OFF = 0
    }

    /**
     * -1 means unset for type, action and status.
     */
    var type: Int = -1
    var action: Int = -1
    var status: Int = -1
    var actionResult = false

}
