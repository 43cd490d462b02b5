/*
 * Draws the chip as a single Text made of two styled spans, a bullet and then the text, and draws
 * nothing at all when the data's text is null.
 */
package com.ixterio.legacy.components.bullettextchip

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.extensions.testAutomationTag

@Composable
fun BulletTextChip(data: BulletTextChipData) {
  // A null text skips the Text composable entirely, so a bullet is never drawn on its own.
  data.text?.let { text ->
    Text(
      modifier = Modifier.testAutomationTag("bullet_text_chip"),
      text =
      buildAnnotatedString {
        // The bullet keeps a fixed 16sp ExtraBold style whatever chipTextSize is; the -0.05 shift
        // lowers it by five percent of its font size.
        withStyle(
          SpanStyle(
            color = data.bulletColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.ExtraBold,
            baselineShift = BaselineShift(-0.05f)
          )
        ) {
          append("• ")
        }

        // A null chipTextSize falls back to 16sp, the same size as the bullet.
        withStyle(
          SpanStyle(
            color = data.textColor,
            fontSize = data.chipTextSize ?: 16.sp,
          )
        ) {
          append(text)
        }
      },
    )
  }
}
