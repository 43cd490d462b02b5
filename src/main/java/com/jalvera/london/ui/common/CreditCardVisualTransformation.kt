/*
 * Shows card digits in groups of four with spaces at mask positions 4, 9 and 14. It maps cursor
 * offsets between raw and spaced text by counting '#' slots in the mask. Each filter pass also
 * hands a result to the listener before returning.
 */
package com.jalvera.london.ui.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import kotlin.math.abs

/**
 * Formats the entered card number into groups of four, separated by spaces.
 */
class CreditCardVisualTransformation(
    private val maskedTextListener: (TransformedText) -> Unit
) : VisualTransformation {

    /**
     * Each '#' is one digit slot; any other character is a separator copied into the output.
     */
    private val mask = "#### #### #### ####"

    /**
     * Holds the indices of the non-'#' mask characters, here 4, 9 and 14.
     */
    val separatorPositions: List<Int> = mask.indices.filter { mask[it] != '#' }

    /**
     * OffsetMapping for shifting the cursor position when separators (whitespace) are added and removed during input
     *
     * @return OffsetMapping: OffsetMapping
     */
    private fun offsetTranslator(): OffsetMapping {
        return object : OffsetMapping {
            /**
             * Walks the mask until offset digit slots are counted and returns the index reached
             * plus one. For example, offset 5 stops at index 5 and gives 6, the place after "####
             * #"; offset 4 gives 4. Offsets above 16 give 20.
             */
            override fun originalToTransformed(offset: Int): Int {
                val offsetAbs = abs(offset)
                if (offsetAbs == 0) return 0
                var numberOfHashtags = 0
                for (i in mask.indices) {
                    if (mask[i] == '#') {
                        numberOfHashtags++
                    }
                    if (numberOfHashtags >= offsetAbs) {
                        return mask.substring(startIndex = 0, endIndex = i).length + 1
                    }
                }
                return mask.length + 1
            }

            /**
             * Counts digit slots in the first offset mask characters, so offset 6 ("#### #") maps
             * back to 5.
             */
            override fun transformedToOriginal(offset: Int): Int {
                val maskSubstring = mask.take(abs(offset))
                return maskSubstring.count { it == '#' }
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {

        var out = ""
        // Tracks the current mask position, advancing for both inserted separators and copied
        // characters.
        var memorizedI = 0
        // Separators are added only before a following character, so "1234" gets no trailing space
        // while "12345" becomes "1234 5". Characters beyond index 18 get no further spaces.
        for (i in text.indices) {
            val currentChar = text[i]

            // insert separators if needed
            while (separatorPositions.contains(memorizedI)) {
                out += mask[memorizedI]
                memorizedI++
            }

            out += currentChar
            memorizedI++
        }

        // The listener receives its own TransformedText with the same text and a separate mapping,
        // before the result is returned.
        maskedTextListener.invoke(TransformedText(AnnotatedString(out), offsetTranslator()))
        return TransformedText(AnnotatedString(out), offsetTranslator())
    }

    companion object
}
