package com.jalvera.feature.london.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

/**
 * Remaining time as "HH sa  MM dk  SS sn": the numbers bold in [timeTextColor], the units in
 * [timeUnitTextSizeSp]; the hour part only while at least one hour remains.
 */
fun toTimerText(
    timeMillis: Long,
    timeTextColor: Color,
    timeTextSizeSp: TextUnit,
    timeUnitTextSizeSp: TextUnit,
): AnnotatedString {
    val totalSeconds = maxOf(timeMillis, 0L) / 1000
    val hour = totalSeconds / 3600
    val minute = totalSeconds / 60 % 60
    val second = totalSeconds % 60
    val numberStyle = SpanStyle(color = timeTextColor, fontSize = timeTextSizeSp, fontWeight = FontWeight.Bold)
    val unitStyle = SpanStyle(fontSize = timeUnitTextSizeSp)
    return buildAnnotatedString {
        if (hour > 0) {
            withStyle(numberStyle) { append("%02d ".format(hour)) }
            withStyle(unitStyle) { append("sa  ") }
        }
        withStyle(numberStyle) { append("%02d ".format(minute)) }
        withStyle(unitStyle) { append("dk  ") }
        withStyle(numberStyle) { append("%02d ".format(second)) }
        withStyle(unitStyle) { append("sn") }
    }
}
