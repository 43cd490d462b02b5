/*
 * Number helpers: pixel conversion from the system display density, dot-grouped comma-decimal
 * number and currency text, and mm:ss durations.
 */
package com.jalvera.feature.london.extensions

import android.content.res.Resources
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Float.dpToPx(): Float {
    return (this * getDensity() + 0.5f)
}

fun getDensity(): Float {
    return Resources.getSystem().displayMetrics.density
}

fun Number?.formatNumber(defaultValue: Number = 0L): String {
    val symbols = DecimalFormatSymbols(Locale.ROOT).apply {
        groupingSeparator = '.'
        decimalSeparator = ','
    }
    // Example: 1234567.891 becomes "1.234.567,89". At most two decimals are shown, and none for
    // whole numbers.
    val instance = DecimalFormat("###,###,###.##", symbols)
    val adsListingFormat: String = instance.format(this ?: defaultValue)
    return adsListingFormat
}

fun Number?.formatCurrency(currency: String = "TL"): String {
    return this.formatNumber(0.0) + " " + currency
}

/** The receiver is a duration in milliseconds */
fun Long?.formatDuration(): String? {
    return this?.let {
        // Minutes wrap at 60, so hours are dropped. For example, 3,725,000 ms is 62 minutes and 5
        // seconds, which gives "02:05".
        val minutes = it / 1000 / 60
        val minutesFormatted = if (minutes % 60 < 10) "0${minutes % 60}" else "${minutes % 60}"
        val seconds = it / 1000 % 60
        val secondsFormatted = if (seconds < 10) "0$seconds" else "$seconds"

        "$minutesFormatted:$secondsFormatted"
    }
}
