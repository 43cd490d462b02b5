/*
 * Shows a numeric field's value formatted by formatNumber, followed by an optional space-separated
 * suffix, and keeps the cursor at the end.
 */
package com.jalvera.feature.london.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.jalvera.common.extensions.formatNumber

class ThreeCharVisualTransformation(private val suffix: String?) : VisualTransformation {
    companion object {}
    override fun filter(text: AnnotatedString): TransformedText {
        // Input that toLongOrNull rejects, such as letters or digits beyond Long range, is shown
        // as empty.
        val str = text.text.toLongOrNull()?.formatNumber() ?: ""
        val su = if (suffix.isNullOrEmpty()) "" else " $suffix"
        // The suffix appears only alongside a number.
        val newStr = if (str.isNotEmpty()) "$str$su" else ""
        return TransformedText(
            AnnotatedString(newStr),
            // Keeps the cursor at the end of the formatted number, before the suffix
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    // The formatted length is recomputed without the suffix, and offset is
                    // ignored; empty input maps to 0.
                    return text.text.toLongOrNull()?.formatNumber().orEmpty().length
                }

                override fun transformedToOriginal(offset: Int): Int {
                    // Any position in the display maps back to the end of the raw text.
                    return text.length
                }
            }
        )
    }
}
