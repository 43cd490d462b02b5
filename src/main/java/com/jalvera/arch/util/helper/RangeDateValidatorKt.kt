/*
 * Builds date picker constraints from 90 days ago up to the current moment, using the same bounds
 * for the shown range and for a RangeDateValidator that limits which dates can be selected.
 */
@file:JvmName("RangeDateValidatorKt")

package com.jalvera.arch.util.helper

import com.google.android.material.datepicker.CalendarConstraints
import java.util.Calendar

fun buildDateConstraints(): CalendarConstraints.Builder = CalendarConstraints.Builder().apply {
    val today = Calendar.getInstance()
    val ninetyDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -90) }
    setStart(ninetyDaysAgo.timeInMillis)
    setEnd(today.timeInMillis)
    setValidator(RangeDateValidator(ninetyDaysAgo.timeInMillis, today.timeInMillis))
}
