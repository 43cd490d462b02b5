/*
 * Displays only the letters and whitespace of a text field's value without changing the stored
 * value, and maps cursor offsets between the two strings.
 */
package com.jalvera.feature.payment.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class OnlyLettersTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val filteredText = buildString {
            originalText.forEach {
                if (it.isLetter() || it.isWhitespace()) {
                    append(it)
                }
            }
        }
        return TransformedText(
            text = AnnotatedString(filteredText),
            offsetMapping = object : OffsetMapping {
                // Counts the kept characters before the offset. For "a1b", offset 2 maps to 1.
                override fun originalToTransformed(offset: Int): Int =
                    originalText.take(offset).count { it.isLetter() || it.isWhitespace() }

                // Returns the original index of the offset-th kept character. For "a1b" shown as
                // "ab", offset 1 maps to 2, and offset 2 (the end) falls through to the length, 3.
                override fun transformedToOriginal(offset: Int): Int {
                    var kept = 0
                    originalText.forEachIndexed { index, c ->
                        if (c.isLetter() || c.isWhitespace()) {
                            if (kept == offset) return index
                            kept++
                        }
                    }
                    return originalText.length
                }
            }
        )
    }
}
