/*
 * Draws one line of text led by a bullet, built as an annotated string with two styled spans and
 * tagged for tests. The bullet span keeps a fixed extra-bold 16sp size and its own color. The text
 * span uses the data's text color and size, falling back to 16sp when no size is given.
 */
package com.jalvera.common.components.ui.bullettextchip

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.STypography

@Composable
fun BulletTextChip(data: BulletTextChipData) {
    // Nothing is drawn when the text is null.
    data.text ?: return
    val modifier = Modifier.withTestTag("bullet_text_chip")

    Text(
        text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = data.bulletColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                    baselineShift = BaselineShift(-.05f)
                )
            ) {
                append("• ")
            }
            withStyle(
                SpanStyle(
                    color = data.textColor,
                    fontSize = data.chipTextSize ?: 16.sp,
                )
            ) {
                append(data.text)
            }
        },
        style = STypography.Surface.chipTextStyle(),
        modifier = modifier
    )
}
