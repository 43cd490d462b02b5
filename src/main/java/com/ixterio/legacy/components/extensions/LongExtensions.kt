/*
 * Formats millisecond durations and timestamps as text. toStyledDuration splits a nullable
 * duration into hours, minutes and seconds, then builds styled text with bold numbers and
 * normal-weight unit labels. toMinuteSecondString gives an mm:ss string. formatDate turns an
 * epoch-millis value into a date string using a pattern and a locale, and returns an empty string
 * on null or failure.
 */
package com.ixterio.legacy.components.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

internal fun Long?.toStyledDuration(
    color: Color,
    numberFontSize: TextUnit,
    textFontSize: TextUnit
): AnnotatedString {
    // A null duration counts as zero. For example, 3725000 ms gives second 5, minute 2 and hour 1.
    val second = (this ?: 0) / 1000 % 60
    val minute = (this ?: 0) / (1000 * 60) % 60
    // Hours are not wrapped, so 100 or more hours show all of their digits.
    val hour: Long = (this ?: 0) / (1000 * 60 * 60)

    // Values under 10 get a leading zero, so 1 becomes 01.
    val hoursString = if(hour < 10) "0$hour" else hour.toString()
    val minutesString = if(minute < 10) "0$minute" else minute.toString()
    val secondString = if(second < 10) "0$second" else second.toString()

    return buildAnnotatedString {
        // The hours part is left out when the hour count is zero, while minutes and seconds are
        // always shown.
        if(hoursString != "00") {
            withStyle(
                SpanStyle(
                    color = color,
                    fontSize = numberFontSize,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append("$hoursString ")
            }
            withStyle(
                SpanStyle(
                    color = color,
                    fontSize = textFontSize,
                    fontWeight = FontWeight.Normal
                )
            ) {
                append("sa  ")
            }
        }
        withStyle(
            SpanStyle(
                color = color,
                fontSize = numberFontSize,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("$minutesString ")
        }
        withStyle(
            SpanStyle(
                color = color,
                fontSize = textFontSize,
                fontWeight = FontWeight.Normal
            )
        ) {
            append("dk  ")
        }
        withStyle(
            SpanStyle(
                color = color,
                fontSize = numberFontSize,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("$secondString ")
        }
        withStyle(
            SpanStyle(
                color = color,
                fontSize = textFontSize,
                fontWeight = FontWeight.Normal
            )
        ) {
            append("sn")
        }
    }
}

fun Long.toMinuteSecondString(): String {
    // Minutes are not capped at 60, so 3725000 ms gives 62:05.
    return if(this == 0L)
        "00:00"
    else
        String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(this),
            TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(this))
        )

}

fun Long?.formatDate(
    pattern: String = "dd/MM/yyyy HH:mm:ss.SSS",
    locale: Locale = Locale.getDefault()
): String {
    // Null input, or any exception thrown while building the formatter or formatting, gives an
    // empty string.
    return this?.let { millis ->
        kotlin.runCatching {
            SimpleDateFormat(pattern, locale).run {
                format(
                    Calendar.getInstance().run {
                        timeInMillis = millis
                        time
                    }
                )
            }
        }.getOrNull()
    }.orEmpty()
}
