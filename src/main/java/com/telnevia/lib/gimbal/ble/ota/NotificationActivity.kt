/*
 * Finishes as soon as it is created, so opening the DFU notification shows no screen.
 */
package com.telnevia.lib.gimbal.ble.ota

import android.app.Activity
import android.os.Bundle

/**
 * @Description: 升级通知
 */
class NotificationActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
