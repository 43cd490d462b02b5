/*
 * Holds string helpers that format currency amounts and check user input.
 */
package com.jalvera.feature.mostfavorite.utils

import android.text.TextUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun Number.formatCurrency(currencyType: String): String {
    val groupingSeparator = '.'
    val decimalSeparator = ','
    val symbols = DecimalFormatSymbols().apply {
        setGroupingSeparator(groupingSeparator);
        setDecimalSeparator(decimalSeparator);
    }

    // Formats with dot grouping, a comma decimal and at most two decimals, so 1234567.891 with
    // "USD" gives "1.234.567,89 USD".
    return DecimalFormat("###,###.##", symbols).format(this) + " ${currencyType}"
}

fun String.isValidInput(): Boolean {
    if (TextUtils.isEmpty(this))
        return false

    // Accepts 1 to 25 characters drawn from ASCII letters, the listed accented letters, digits,
    // space, plus, hyphen or underscore.
    return Regex("[a-zA-Z0-9 ÜĞİŞÇÖüğışçö+\\-_]{1,25}").matches(this)
}
