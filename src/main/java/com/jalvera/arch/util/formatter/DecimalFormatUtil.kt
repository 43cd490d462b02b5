/*
 * Formats a double with dot grouping and no fraction digits, rounding half-even, so 1234567.6
 * becomes 1.234.568.
 */
package com.jalvera.arch.util.formatter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object DecimalFormatUtil {

    @JvmStatic
    fun formatThousands(d: Double): String {
        val symbols = DecimalFormatSymbols().apply {
            groupingSeparator = '.'
        }
        val formatter = DecimalFormat("#,###", symbols)
        return formatter.format(d)
    }
}
