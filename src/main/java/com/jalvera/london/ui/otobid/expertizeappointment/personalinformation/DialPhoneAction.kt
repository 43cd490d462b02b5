/*
 * Wraps dialPhone in a no-argument callback that keeps the Context to dial from until it is
 * invoked.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import android.content.Context
import com.jalvera.london.ui.otobid.expertizeappointment.dateselection.dialPhone

internal class DialPhoneAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        dialPhone(context)
    }
}
