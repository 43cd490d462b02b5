package com.jalvera.arch.util.extension

import android.content.Context
import android.text.Editable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/**
 * Number formats of the price fields: dots group the thousands, a comma starts the decimals
 * ("1.234.567,5"); card numbers are grouped by four digits.
 */
object FormatUtils {

    private val PRICE_SYMBOLS = DecimalFormatSymbols(Locale.ROOT).apply {
        groupingSeparator = '.'
        decimalSeparator = ','
    }

    /** Whole numbers with dot grouping, such as a population or a visit count. */
    @JvmStatic
    val decimalFormat: DecimalFormat
        get() = DecimalFormat("#,##0", PRICE_SYMBOLS)

    /** Up to two decimals, shown only when there are some. */
    @JvmStatic
    fun formatPrice(price: Double): String = DecimalFormat("#,##0.##", PRICE_SYMBOLS).format(price)

    @JvmStatic
    fun formatPrice(price: Number?, context: Context?): String = formatPrice(price?.toDouble() ?: 0.0)

    /**
     * Formats the price with the currency's number of decimals; without a price the fallback
     * text is returned.
     */
    @JvmStatic
    fun formatPrice(fallback: String, context: Context?, price: Number?, currency: Currency): String {
        if (price == null) return fallback
        return priceFormat(currency).format(price.toDouble())
    }

    @JvmStatic
    fun d(price: Double, currency: Currency, context: Context?): String = priceFormat(currency).format(price)

    private fun priceFormat(currency: Currency): DecimalFormat {
        val digits = currency.defaultFractionDigits.coerceAtLeast(0)
        val pattern = if (digits == 0) "#,##0" else "#,##0." + "#".repeat(digits)
        return DecimalFormat(pattern, PRICE_SYMBOLS)
    }

    /** Regroups the digits of a card number field into blocks of four separated by spaces. */
    @JvmStatic
    fun formatCardNumber(editable: Editable): Editable {
        val digits = editable.toString().replace("\\D".toRegex(), "")
        val grouped = digits.chunked(4).joinToString(" ")
        if (grouped != editable.toString()) {
            editable.replace(0, editable.length, grouped)
        }
        return editable
    }
}
