/*
 * Parses the string as epoch milliseconds and returns the time left until then, negative once
 * passed; non-numeric text throws NumberFormatException.
 */
package com.jalvera.feature.offer.extensions

import java.util.Calendar
import java.util.Date

fun String.millisUntilNow(): Long {
    val now = Calendar.getInstance().timeInMillis
    val endTime = Date(this.toLong()).time
    return endTime - now
}
