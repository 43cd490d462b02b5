/*
 * Provides small standalone UI helpers: converting dp to pixels from the system display density,
 * converting minutes to seconds, formatting numbers in the Turkish locale, building styled
 * hour/minute/second text from milliseconds, spacing digit groups and showing toasts. formatLongTr
 * is also what ThreeCharVisualTransformation uses for its thousands grouping.
 */
package com.jalvera.london.ui.util

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import java.text.NumberFormat
import java.util.Locale

/**
 * Reads the system-wide display metrics, so callers do not need a Context.
 */
fun screenDensity() = Resources.getSystem().displayMetrics.density

/**
 * Adds 0.5 so that later truncation rounds to the nearest pixel, but the result is still a Float;
 * for example, 10dp at density 2.75 gives 28.0.
 */
fun Float.dpToPx() = (this * screenDensity() + 0.5f)

fun Long.minutesToSeconds() = this * 60

fun Long?.formatDurationHms(
    color: Color,
    numberFontSize: TextUnit,
    textFontSize: TextUnit
): AnnotatedString {

    // A null receiver counts as zero milliseconds. For example, 3,725,000 ms gives hour 1, minute
    // 2 and second 5.
    val second = (this ?: 0) / (1000) % 60
    val minute = (this ?: 0) / (1000 * 60) % 60
    // Hours are not wrapped at 24, so the hour value can have more than two digits.
    val hour = (this ?: 0) / (1000 * 60 * 60)

    // Pads each part to at least two digits, so 5 becomes "05".
    val hourStr = if (hour < 10) "0$hour" else hour.toString()
    val minuteStr = if (minute < 10) "0$minute" else minute.toString()
    val secondStr = if (second < 10) "0$second" else second.toString()

    return buildAnnotatedString {
        // The hour number and its label are left out entirely under one hour, so the minute and
        // second parts always appear.
        if (hourStr != "00") {
            withStyle(
                SpanStyle(
                    color = color,
                    fontWeight = FontWeight.Bold,
                    fontSize = numberFontSize
                )
            ) {
                append("$hourStr ")
            }
            withStyle(
                SpanStyle(
                    color = color,
                    fontWeight = FontWeight.Normal,
                    fontSize = textFontSize
                )
            ) {
                append("sa  ")
            }
        }
        withStyle(
            SpanStyle(
                color = color,
                fontWeight = FontWeight.Bold,
                fontSize = numberFontSize
            )
        ) {
            append("$minuteStr ")
        }
        withStyle(
            SpanStyle(
                color = color,
                fontWeight = FontWeight.Normal,
                fontSize = textFontSize
            )
        ) {
            append("dk  ")
        }
        withStyle(
            SpanStyle(
                color = color,
                fontWeight = FontWeight.Bold,
                fontSize = numberFontSize
            )
        ) {
            append("$secondStr ")
        }
        withStyle(
            SpanStyle(
                color = color,
                fontWeight = FontWeight.Normal,
                fontSize = textFontSize
            )
        ) {
            append("sn")
        }
    }
}

fun Int.formatIntTr(): String {
    // Builds a new formatter on each call; Turkish grouping uses dots, so 1234567 becomes
    // "1.234.567".
    return NumberFormat.getNumberInstance(Locale("tr", "TR")).format(this)
}

fun Long.formatLongTr(): String {
    return NumberFormat.getNumberInstance(Locale("tr", "TR")).format(this)
}


// Separates the first non-digit group from the digits before it and from the digits that follow
fun String?.spaceDigits(): String {
    var result = ""
    // A null receiver returns an empty string.
    this?.toList()?.forEachIndexed { index, c ->
        result += when {
            c.isDigit() -> {
                c
            }
            // Only the first non-digit character gets a leading space, detected by the result
            // having no space yet. For example, "12ab34" becomes "12 ab 34".
            result.contains(" ").not() -> {
                if (this?.getOrNull(index + 1)?.isDigit() == true) " $c " else " $c"
            }
            this?.getOrNull(index + 1)?.isDigit() == true -> {
                "$c "
            }
            else -> {
                c
            }
        }
    }
    return result
}

fun String.showToast(context: Context, isLong: Boolean = false) {
    Toast.makeText(context, this, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
