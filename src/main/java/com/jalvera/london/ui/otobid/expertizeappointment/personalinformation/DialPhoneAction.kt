package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import android.content.Context

/**
 * Adapts the dialPhone extension to a no-argument callback bound to one Context.
 */
private class DialPhoneAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        context.dialPhone()
    }
}
