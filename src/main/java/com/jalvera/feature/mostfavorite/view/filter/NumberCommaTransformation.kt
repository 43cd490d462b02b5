/*
 * Shows a text field's raw input as the string that formatNumber returns for the parsed Long,
 * while the stored value stays unchanged. The formatted text can differ in length from the input,
 * so the offset mapping ignores the requested offset and pins the cursor to the end in both
 * directions.
 */
package com.jalvera.feature.mostfavorite.view.filter

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.jalvera.common.extensions.formatNumber

class NumberCommaTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Non-empty input is parsed with toLongOrNull, so text that is not a valid Long reaches
        // formatNumber as null.
        if (text.text.isNotEmpty()) {
            return TransformedText(
                text = AnnotatedString(text.text.toLongOrNull().formatNumber()),
                offsetMapping = object : OffsetMapping {
                    // Always places the cursor at the end of the formatted text
                    override fun originalToTransformed(offset: Int): Int {
                        return text.text.toLongOrNull().formatNumber().length
                    }

                    override fun transformedToOriginal(offset: Int): Int {
                        // Every position in the displayed text maps back to the end of the raw
                        // input. For raw "1234" any offset returns 4, so the caret cannot land
                        // between digits.
                        return text.length
                    }
                }
            )
        } else {
            // Empty input is shown as it is, and both mappings then return 0, the only valid
            // offset.
            return TransformedText(
                text = AnnotatedString(text.text),
                offsetMapping = object : OffsetMapping {
                    override fun originalToTransformed(offset: Int): Int {
                        return text.text.length
                    }

                    override fun transformedToOriginal(offset: Int): Int {
                        return text.length
                    }
                }
            )
        }
    }
}
