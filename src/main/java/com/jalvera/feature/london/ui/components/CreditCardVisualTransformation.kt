/*
 * Shows typed characters in groups of four by inserting the mask's spaces, and maps cursor offsets
 * between the raw text and the shown text using the same mask. filter passes its result to the
 * listener, then returns an equal one.
 */
package com.jalvera.feature.london.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.absoluteValue

/**
 * Credit card visual transformation.
 * eg. 4111 1111 1111 1111
 */
class CreditCardVisualTransformation(
    private val maskedTextListener: (text: TransformedText) -> Unit,
) : VisualTransformation {
    private val mask = "#### #### #### ####"
    /**
     * Holds the separator positions in the mask: [4, 9, 14].
     */
    private val indices =
        mask.indices.mapNotNull {
            if (mask[it] != '#') {
                it
            } else {
                null
            }
        }

    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        var maskIndex = 0

        // For "41111", the loop inserts index 4 before the fifth character, giving "4111 1". No
        // trailing space follows a full group, and characters past the sixteenth get no
        // separators.
        text.forEachIndexed { charIndex, char ->
            // add necessary mask(separator) before adding each typed character.
            while (maskIndex in indices) {
                out += mask[maskIndex]
                maskIndex++
            }
            out += char
            maskIndex++
        }

        maskedTextListener(TransformedText(AnnotatedString(out), offsetTranslator()))
        return TransformedText(AnnotatedString(out), offsetTranslator())
    }

    private fun offsetTranslator(): OffsetMapping {
        return object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val offsetAbsoluteValue = offset.absoluteValue
                if (offsetAbsoluteValue == 0) {
                    return 0
                }
                // cut the mask right before the placeholder that holds the offset-th character
                var prefix = mask
                var placeholderCount = 0
                for (index in 0 until mask.length) {
                    if (mask[index] == '#') {
                        placeholderCount++
                    }
                    // Returns the position just after the offset-th placeholder, so offset 4 gives
                    // 4 and offset 5 gives 6. Offsets above 16 never break out of the loop, so the
                    // whole mask is kept and the result is 20.
                    if (placeholderCount >= offsetAbsoluteValue) {
                        prefix = mask.substring(0, index)
                        break
                    }
                }
                return prefix.length.plus(1)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Counts the placeholders before the shown offset: in "4111 1", offset 5 gives 4
                // and offset 6 gives 5.
                return mask.take(offset.absoluteValue).count { it == '#' }
            }
        }
    }

    companion object
}
