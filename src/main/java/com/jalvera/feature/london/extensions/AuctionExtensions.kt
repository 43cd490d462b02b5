/*
 * Builds styled Compose text for auction items. One helper renders a session number in bold gray
 * followed by a localized abbreviation. The other renders a remaining-time string produced by
 * formatTimerText inside an outer span that sets its color and label size.
 */
package com.jalvera.feature.london.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import com.jalvera.arch.ui.london.ui.customviews.timer.formatTimerText
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.theme.mediumGray

/**
 * Example: 3 yields a bold "3." followed by the auction_session_abbr text with no span. It must be
 * composable because stringResource reads resources from the composition.
 */
@Composable
fun Int.toPrettySessionOrder(): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = SpanStyle(color = mediumGray, fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
            append("${this@toPrettySessionOrder}.")
        }
        append(stringResource(R.string.auction_session_abbr))
    }
}

/**
 * The remaining time (milliseconds) as "sa dk sn" segments: numbers bold in [numberFontSize],
 * labels in [textFontSize]. A null time reads as zero.
 */
fun Long?.timerText(textColor: Color, numberFontSize: TextUnit, textFontSize: TextUnit): AnnotatedString =
    buildAnnotatedString {
        // The outer span sets the color and textFontSize as the base style for the whole appended
        // timer text.
        withStyle(SpanStyle(color = textColor, fontSize = textFontSize)) {
            append(formatTimerText(this@timerText ?: 0L, textColor, numberFontSize))
        }
    }
