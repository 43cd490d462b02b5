/*
 * Formats a Date or epoch millis with a SimpleDateFormat pattern; a null pattern or null millis
 * gives an empty string.
 */
package com.jalvera.feature.london.extensions

import java.text.SimpleDateFormat
import java.util.Date

fun Date.formatDate(format: String?): String {
    return format?.let { SimpleDateFormat(it).format(this) } ?: ""
}

fun Long?.formatMillis(format: String? = "dd.MM.yyyy | HH:mm:ss"): String {
    return Date(this ?: return "").formatDate(format)
}
