package com.jalvera.common.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val dateTimeInputPatterns = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss.SSS",
    "yyyy-MM-dd'T'HH:mm:ss",
    "yyyy-MM-dd HH:mm:ss",
)

/**
 * Formats a date-time given as epoch milliseconds or an ISO-like text as "dd.MM.yyyy HH:mm";
 * a text that matches no known form is returned as it is.
 */
fun String.toFormattedDateTime(pattern: String = "dd.MM.yyyy HH:mm"): String {
    val date = toLongOrNull()?.let { Date(it) } ?: dateTimeInputPatterns.firstNotNullOfOrNull { input ->
        try {
            SimpleDateFormat(input, Locale.US).apply { isLenient = false }.parse(this)
        } catch (e: ParseException) {
            null
        }
    }
    return date?.let { SimpleDateFormat(pattern, Locale("tr", "TR")).format(it) } ?: this
}
