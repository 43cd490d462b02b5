/*
 * Small time conversions for durations given in minutes or milliseconds.
 */
package com.jalvera.feature.otobid.extensions

fun Long.minutesToSeconds(): Long = this * 60

// Formats a duration given in milliseconds as "mm:ss".
fun Long?.formatDuration(): String? {
    if (this == null) {
        return null
    }
    // Hours drop out through the modulo: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, so
    // "02:05", while 3600000 ms gives "00:00".
    val minutes = this / 60000 % 60
    val minutesText = if (minutes < 10) "0$minutes" else minutes.toString()
    val remainingSeconds = this / 1000 % 60
    val secondsText = if (remainingSeconds < 10) "0$remainingSeconds" else remainingSeconds.toString()
    return "$minutesText:$secondsText"
}
