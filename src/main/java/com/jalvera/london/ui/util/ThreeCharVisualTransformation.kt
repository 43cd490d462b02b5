/*
 * Shows a numeric input with Turkish thousands grouping plus an optional space-separated suffix;
 * input that does not parse as a Long is shown empty.
 */
package com.jalvera.london.ui.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class ThreeCharVisualTransformation(private val endSign: String? = null) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val formattedOriginText = text.text.toLongOrNull()?.formatLongTr() ?: ""
        val suffix = if (endSign.isNullOrEmpty()) "" else " $endSign"
        val formattedEditedText = if (formattedOriginText.isNotEmpty())
            "$formattedOriginText$suffix" else ""

        val offsetMapping = object : OffsetMapping {
            // Every original offset maps to the end of the formatted number, before the suffix, so
            // the cursor stays there; for example, "12345" displays as "12.345" and maps to 6.
            override fun originalToTransformed(offset: Int): Int {
                return (text.text.toLongOrNull()?.formatLongTr() ?: "").length
            }

            // Every transformed offset maps back to the end of the raw text.
            override fun transformedToOriginal(offset: Int): Int {
                return text.length
            }

        }
        return TransformedText(AnnotatedString(formattedEditedText), offsetMapping)
    }

    companion object
}
