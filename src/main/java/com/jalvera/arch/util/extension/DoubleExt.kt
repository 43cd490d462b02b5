/*
 * Formats a Double as a whole number, truncating the fraction and using dots between thousands.
 */
package com.jalvera.arch.util.extension

import java.text.NumberFormat
import java.util.Locale

fun Double.formatWholeNumber(): String {
    val format = NumberFormat.getNumberInstance(Locale.getDefault())
    format.minimumFractionDigits = 0
    format.maximumFractionDigits = 0

    return format.format(this.toInt()).replace(",", ".")
}
