/*
 * Shows raw digits through the mask "#### ### ## ##", inserting separator spaces, and maps cursor
 * offsets between the raw and masked text. Each filter call also passes the masked string to the
 * listener.
 */
package com.jalvera.london.ui.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.absoluteValue

class PhoneVisualTransformation(private val maskedTextListener: (String)-> Unit) :
    VisualTransformation {

    private val mask = "#### ### ## ##"
    /**
     * Holds the separator positions 4, 8 and 11.
     */
    private val separatorIndices = mask.indices.filter  { mask[it] != '#' }

    // Maps cursor positions between the raw digits and the masked text
    private fun offsetTranslator(): OffsetMapping {
        return object : OffsetMapping {
            /**
             * Finds the mask index of the offset-th '#' and returns the position just after it.
             * For example, offset 5 lands on index 5, so the cursor goes to 6.
             */
            override fun originalToTransformed(offset: Int): Int {
                if (offset.absoluteValue == 0) return 0
                var noneDigitCount = 0
                var i = 0
                while (i < mask.length) {
                    if (mask[i] == '#') noneDigitCount++
                    if (noneDigitCount == offset.absoluteValue) break
                    i++
                }
                return i + 1
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Counts the digit slots in the first offset mask characters; for example, "####
                // #" maps back to 5.
                return mask.take(offset.absoluteValue).count { it == '#' }
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        var maskIndex = 0
        text.forEach { c ->
            while (maskIndex in separatorIndices) {
                out += mask[maskIndex]
                maskIndex++
            }
            out += c
            maskIndex++
        }
        maskedTextListener(out)
        return TransformedText(
            AnnotatedString(out),
            offsetTranslator()
        )
    }

    companion object
}
