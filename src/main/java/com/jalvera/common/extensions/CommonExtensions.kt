package com.jalvera.common.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val turkishLocale = Locale("tr", "TR")

/**
 * The text, or an empty string for null.
 */
fun String?.toNonNullString(): String = this ?: ""

@JvmName("toNonNullStringOf")
fun toNonNullString(value: String?): String = value.toNonNullString()

/**
 * The epoch-milliseconds time in [pattern] (Turkish month and day names); empty for null.
 */
fun formatTimestamp(time: Long?, pattern: String): String =
    time?.let { SimpleDateFormat(pattern, turkishLocale).format(Date(it)) }.orEmpty()

fun Long.formatTimestamp(pattern: String): String = formatTimestamp(this, pattern)

/**
 * The whole number with Turkish grouping (1.234.567); empty for null.
 */
fun Number?.formatNumber(): String =
    this?.let { DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(turkishLocale)).format(it.toLong()) }.orEmpty()

/**
 * The amount with Turkish grouping and two decimals (1.234,50); null for null.
 */
fun Number?.formatAmount(): String? =
    this?.let { DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(turkishLocale)).format(it.toDouble()) }

fun Number?.formatPrice(): String? = formatAmount()

fun Number?.toFormattedPrice(): String? = formatAmount()

/**
 * A number given as text, formatted as [formatAmount]; text that is not a number stays as it is.
 */
fun String?.formatPrice(): String? = this?.let { text -> text.toDoubleOrNull()?.formatAmount() ?: text }

/**
 * Only the digits of the text, e.g. a card number without its spaces.
 */
fun String.digitsOnly(): String = filter { it.isDigit() }

/**
 * Puts the text on the clipboard and shows [message] as a short toast.
 */
fun String.copyToClipboard(context: Context, message: String? = null) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(message ?: this, this))
    message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
}
