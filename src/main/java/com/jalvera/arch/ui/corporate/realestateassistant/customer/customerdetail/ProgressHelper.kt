package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail

import android.app.Activity
import android.app.ProgressDialog

/**
 * Shows a blocking progress dialog over an activity, with an optional message; a new call replaces
 * the dialog shown before.
 */
class ProgressHelper {

    private var dialog: ProgressDialog? = null

    fun show(activity: Activity?, message: String?) {
        if (activity == null || activity.isFinishing) return
        dialog?.dismiss()
        dialog = ProgressDialog.show(activity, null, message, true, false)
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
