/*
 * Nordic DFU service that routes its notification to NotificationActivity and reports debug mode
 * as on.
 */
package com.telnevia.lib.gimbal.ble.ota

import android.app.Activity
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity>? {
        return NotificationActivity::class.java
    }

    override fun isDebug(): Boolean {
        return true
    }
}
