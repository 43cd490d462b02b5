/*
 * Material date picker validator accepting only dates from startMillis to endMillis inclusive; it
 * is parcelable so the picker can save it.
 */
package com.jalvera.arch.util.helper

import com.google.android.material.datepicker.CalendarConstraints
import kotlinx.parcelize.Parcelize

@Parcelize
internal class RangeDateValidator(private val startMillis: Long, private val endMillis: Long) :
    CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean = date in startMillis..endMillis
}
