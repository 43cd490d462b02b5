/*
 * Turns HTML into a Spannable whose links lose their underline and whose bold ranges get a medium
 * weight, and formats an epoch time as Turkish relative-time text. toSpannableHtml parses first,
 * then runs both passes on the same mutable result.
 */
package com.jalvera.classifieddetail.util.common

import android.graphics.Typeface
import android.text.Spannable
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.font.FontWeight
import androidx.core.text.HtmlCompat

fun toSpannableHtml(html: String): Spannable {
    val htmlSpannable = html.fromHtml()
    htmlSpannable.removeLinkUnderlines()
    htmlSpannable.applyMediumFontWeight()
    return htmlSpannable
}

fun Long.formatRelativeTime(): String? {
    // Saniye cinsindeyse milisaniyeye çevir, milisaniyeyse olduğu gibi kullan
    val timeInMillis = if (this < 1_000_000_000_000L) this * 1000 else this
    val currentTime = System.currentTimeMillis()
    // Times more than 100 seconds in the future and non-positive times give no text
    val diffMillis = timeInMillis - 100000
    if (diffMillis > currentTime || timeInMillis <= 0)
        return null
    // Bands are checked newest first: under 6 minutes, 50 minutes, 90 minutes, 24 hours, 30 days
    // and 360 days, with months counted as 30 days and years as 360. Times up to 100 seconds ahead
    // fall into the first band. For example, 3 hours ago gives 10800000 / 3600000 = 3 saat önce.
    return if (timeInMillis > currentTime - 360000) {
        "Biraz önce"
    } else if (timeInMillis > currentTime - 3000000) {
        val attr = (currentTime - timeInMillis) / 60000
        "$attr dakika önce"
    } else if (timeInMillis > currentTime - 5400000) {
        "1 saat önce"
    } else if (timeInMillis > currentTime - 86400000) {
        val attr = (currentTime - timeInMillis) / 3600000
        "$attr saat önce"
    } else if (timeInMillis > currentTime - 2592000000) {
        val attr = (currentTime - timeInMillis) / 86400000
        "$attr gün önce"
    } else if (timeInMillis > currentTime - 31104000000) {
        val attr = (currentTime - timeInMillis) / 2592000000L
        "$attr ay önce"
    } else {
        val attr = (currentTime - timeInMillis) / 31104000000L
        "$attr yıl önce"
    }
}

/**
 * Parses in compact mode, and the cast throws ClassCastException if the parsed result is not
 * Spannable.
 */
internal fun String.fromHtml(): Spannable =
    HtmlCompat.fromHtml(
        this,
        HtmlCompat.FROM_HTML_MODE_COMPACT
    ) as Spannable

/**
 * Adds an UnderlineSpan over each URLSpan's range whose drawing turns underlining off, and keeps
 * the link span.
 */
private fun Spannable.removeLinkUnderlines() {
    getSpans(0, length, URLSpan::class.java).forEach { span ->
        setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            },
            getSpanStart(span),
            getSpanEnd(span),
            0
        )
    }
}

/**
 * Attaches FontWeight.W500 as a span over each bold StyleSpan's range, and keeps the bold span.
 */
private fun Spannable.applyMediumFontWeight() {
    getSpans(0, length, StyleSpan::class.java).forEach { span ->
        if (span.style == Typeface.BOLD) {
            setSpan(
                FontWeight.W500,
                getSpanStart(span),
                getSpanEnd(span),
                0
            )
        }
    }
}
