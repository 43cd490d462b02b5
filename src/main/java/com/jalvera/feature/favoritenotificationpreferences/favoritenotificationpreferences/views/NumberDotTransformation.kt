/*
 * Displays a digit string as a whole number grouped with German separators, so 1234567 appears as
 * 1.234.567, while the field keeps the raw digits. The cursor mapping sends every position to the
 * end of the other text.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.views

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import java.text.NumberFormat
import java.util.Locale

class NumberDotTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val numberFormat = NumberFormat.getNumberInstance(Locale.GERMAN)
        // Any text that does not parse as a Long, including empty input, is shown as 0.
        val price = text.text.toLongOrNull()
        val formattedString = numberFormat.format(if (price != null) price else 0L)
        val annotatedString = AnnotatedString(formattedString)
        val offsetMapping =
                object : OffsetMapping {
                    // The offset argument is ignored and the full formatted length is returned:
                    // for 1234567 every offset maps to 9, and for text that does not parse the
                    // result is 0.
                    override fun originalToTransformed(offset: Int): Int {
                        val value = text.text.toLongOrNull()
                        return if (value != null) {
                            val numberFormats = NumberFormat.getNumberInstance(Locale.GERMAN)
                            val newFormatted = numberFormats.format(value)
                            newFormatted.length
                        } else {
                            0
                        }
                    }

                    // Every displayed position maps back to the end of the raw text, for example 7
                    // for 1234567.
                    override fun transformedToOriginal(offset: Int): Int {
                        return text.length
                    }
                }
        return TransformedText(annotatedString, offsetMapping)
    }
}
