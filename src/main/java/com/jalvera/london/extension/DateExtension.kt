/*
 * Reformats a millisecond timestamp string into day, full month name, year and 24-hour time, using
 * the default locale.
 */
package com.jalvera.london.extension

import java.text.SimpleDateFormat
import java.util.Locale

fun String.formatIsoDate() : String? {
    val inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    val outputFormat = "dd MMMM yyyy, HH:mm"

    val inputFormatSdf = SimpleDateFormat(inputFormat, Locale.getDefault())
    val outputFormatSdf = SimpleDateFormat(outputFormat, Locale.getDefault())

    // A string that does not match the input pattern makes parse throw ParseException instead of
    // returning null.
    val date = inputFormatSdf.parse(this)

    return date?.let { outputFormatSdf.format(it) }
}
