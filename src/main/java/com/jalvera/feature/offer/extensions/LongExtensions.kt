/*
 * Formats a remaining duration in milliseconds as an annotated string of bold numbers, each
 * followed by a unit word. Any duration of at least 23 hours 59 minutes is shown as that fixed
 * cap. Otherwise the hours are shown when above zero, and the minutes are always shown.
 */
package com.jalvera.feature.offer.extensions

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * The unit gets a space on each side, so consecutive calls read like "1 saat 30 dakika ".
 */
fun AnnotatedString.Builder.appendHighlighted(text: String, unit: String) {
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(text)
    }
    append(" $unit ")
}

fun Long.formatRemainingTime(
    context: Context,
): AnnotatedString {
    val totalSeconds = this / 1000
    val sec = totalSeconds % 60
    // For example, 5,400,000 ms gives hour 1 and min 30, while 3,600,000 ms gives hour 1 and min
    // 0, shown as "1 saat 0 dakika".
    val min = (this / (1000 * 60)) % 60
    val hour = (this / (1000 * 60 * 60)) % 24

    // 23 hours 59 minutes
    val isMoreThanOneDay = this >= 86_340_000L


    return buildAnnotatedString {
        if (isMoreThanOneDay) {
            appendHighlighted("23", "saat")
            appendHighlighted("59", "dakika")
        } else {
            if (hour > 0) {
                appendHighlighted(hour.toString(), "saat")
            }
            // When both values are zero or below, such as 30,000 ms, this shows "1" instead of
            // "0".
            if (min >= 0 || hour >= 0) {
                appendHighlighted(if (min <= 0 && hour <= 0) "1" else min.toString(), "dakika")

            }

            if (min < 0 && hour < 0) {
                appendHighlighted("1", "dakika")
            }


        }
    }
}
