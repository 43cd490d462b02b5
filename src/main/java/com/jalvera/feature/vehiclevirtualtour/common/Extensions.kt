/*
 * Resolves an Int resource id or a String to text (null for other types), and formats a Double as
 * a whole number using Turkish grouping.
 */
package com.jalvera.feature.vehiclevirtualtour.common

import android.content.Context
import java.text.NumberFormat
import java.util.Locale

fun Any.resolveText(context: Context): String? = when (this) {
    is Int -> context.getString(this)
    is String -> this
    else -> null
}
fun Double.formatWholeNumberTr(): String {
    val nf = NumberFormat.getNumberInstance(Locale("tr", "TR"))
    nf.minimumFractionDigits = 0
    nf.maximumFractionDigits = 0
    // toInt truncates, so 1234.9 formats as 1234.
    val text = nf.format(this.toInt())
    return text.replace(",", ".")
}
