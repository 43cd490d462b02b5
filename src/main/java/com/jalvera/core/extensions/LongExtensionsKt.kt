/*
 * Formats a nullable epoch-millisecond value as a date string.
 */
package com.jalvera.core.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Long?.formatDate(
    pattern: String = "dd/MM/yyyy HH:mm:ss.SSS",
    locale: Locale? = Locale.getDefault()
): String {
    // A null receiver, or a pattern or locale the formatter rejects, yields an empty string
    // instead of throwing; null.formatDate() returns "".
    return this?.let { time ->
        kotlin.runCatching {
            val sdf = SimpleDateFormat(pattern, locale)
            val calendar =
                Calendar.getInstance().apply { timeInMillis = time }

            sdf.format(calendar.time)
        }.getOrDefault("")
    }.orEmpty()
}
