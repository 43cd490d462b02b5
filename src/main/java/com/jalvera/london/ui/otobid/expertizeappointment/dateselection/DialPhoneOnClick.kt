/*
 * Click action that calls dialPhone with the held context.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import android.content.Context

class DialPhoneOnClick(private val context: Context) : () -> Unit {
    override fun invoke() = dialPhone(context)
}
