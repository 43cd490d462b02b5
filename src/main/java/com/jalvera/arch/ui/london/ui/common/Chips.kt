/*
 * Draws one line of text after a bold coloured bullet, as a single annotated string with one span
 * style for the bullet and one for the body, tagged for UI tests.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

// Returns null when there is no text to show.
@Composable
fun BulletTextChip(
    text: String? = null,
    fontSize: TextUnit = 16.sp,
): Unit? {
    // A null text composes nothing; otherwise the result is the Unit that Text returns, so callers
    // can tell whether the chip was drawn.
    text ?: return null

    return Text(
        modifier = Modifier.withTestTag("bullet_text_chip"),
        text = buildAnnotatedString {
            // The bullet stays at 16 sp whatever fontSize is passed, and the negative baseline
            // shift nudges it slightly downward.
            withStyle(
                style = SpanStyle(
                    color = colorResource(R.color.bullet_text_chip_bullet),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                    baselineShift = BaselineShift(-0.05f)
                )
            ) {
                append("• ")
            }

            withStyle(
                style = SpanStyle(
                    color = colorResource(R.color.bullet_text_chip_text),
                    fontSize = fontSize,
                )
            ) {
                append(text)
            }
        }
    )
}
