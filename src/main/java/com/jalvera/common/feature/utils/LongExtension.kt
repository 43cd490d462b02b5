/*
 * Formats a nullable Long with Turkish digit grouping, treating null as zero, so 1234567 becomes
 * "1.234.567".
 */
package com.jalvera.common.feature.utils

import java.text.NumberFormat
import java.util.Locale

fun Long?.toTurkishFormattedString(): String {
    val locale = Locale.forLanguageTag("tr-TR")
    val formatter = NumberFormat.getNumberInstance(locale)
    return formatter.format(this ?: 0L)
}
