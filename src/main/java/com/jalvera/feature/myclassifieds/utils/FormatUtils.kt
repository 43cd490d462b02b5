/*
 * Turns numbers into currency text and nullable dates into pattern-formatted strings, giving an
 * empty string when either date input is missing.
 */
package com.jalvera.feature.myclassifieds.utils

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date

fun formatCurrency(amount: Number, currencyType: String): String {
    val formatter = NumberFormat.getInstance()
    val value = amount.toDouble()
    
     // Hides decimals for near-whole values, so 1500.0 prints as 1,500 in an English locale.
     if (value - Math.floor(value) < 0.00001) {
        formatter.maximumFractionDigits = 0
    }
    return "${formatter.format(amount)} $currencyType"
}

fun Date?.formatDate(pattern: String?): String {
    if (this == null || pattern.isNullOrEmpty()) return ""
    return SimpleDateFormat(pattern).format(this)
}
