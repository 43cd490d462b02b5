/*
 * Shows the field's text parsed as a Long and passed through formatNumber, followed by the suffix
 * after a space when one is given. Text that does not parse as a Long shows nothing at all.
 */
package com.jalvera.feature.otobid.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.jalvera.common.extensions.formatNumber

internal class ThreeCharVisualTransformation(
    val suffix: String? = null
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val formattedText = text.text.toLongOrNull()?.formatNumber().orEmpty()
        val suffixText = if (!suffix.isNullOrEmpty()) " $suffix" else ""

        val finalText = if (formattedText.isNotEmpty()) {
            "$formattedText$suffixText"
        } else {
            ""
        }

        return TransformedText(
            text = AnnotatedString(finalText),
            offsetMapping =
            object : OffsetMapping {
                // Every cursor position maps to the end of the formatted number, before the
                // suffix, so the cursor stays after the last digit.
                override fun originalToTransformed(
                    offset: Int
                ) = text.text.toLongOrNull()?.formatNumber().orEmpty().length

                // Every display position maps back to the end of the raw text.
                override fun transformedToOriginal(
                    offset: Int
                ) = text.length
            }
        )
    }

    companion object
}
