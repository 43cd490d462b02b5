package com.jalvera.arch.ui.london.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.absoluteValue

/**
 * Setting text mask for inputting text.
 *
 * @param maskedTextListener masked text listener
 */
class PhoneVisualTransformation(
    private val maskedTextListener: (String) -> Unit,
) : VisualTransformation {
    // stored literal character positions. In this case "+", "9", "0" and "-"
    private val literalIndices: MutableList<Int> = mutableListOf()

    /**
     * set the mask for string input.
     * Every hashmark(#) is filled with one input character, all other characters are inserted as they are.
     */
    private val mask: String = "+90-###-#######"

    /**
     * init block where specific positions collected are stored and recorded
     */
    init {
        // collect all indices that is the mask. Only hashmark(#) is filtered out.
        mask.indices.forEach { index ->
            val charFromMask = mask[index]
            // Literal positions of "+90-###-#######" are 0, 1, 2, 3 and 7; filter copies these
            // without consuming input.
            if (charFromMask != '#') {
                literalIndices.add(index)
            }
        }
    }

    /**
     * Maps cursor offsets between the raw input and the masked text.
     */
    private fun offsetTranslator(): OffsetMapping {
        return object : OffsetMapping {

            // adjust index according to number of literal characters
            override fun originalToTransformed(offset: Int): Int {
                // Maps a count of typed digits to a mask position. Example: 4 digits reach the
                // fourth '#' at index 8, so the cursor goes to 9.
                val posInMask = offset.absoluteValue
                if (posInMask == 0) return 0

                var numberOfHashtags = 0
                mask.forEachIndexed { index, charFromMask ->
                    if (charFromMask == '#') numberOfHashtags++

                    if (numberOfHashtags >= posInMask) {
                        return mask.substring(startIndex = 0, endIndex = index)
                            .length.plus(1)
                    }
                }
                // More digits than hashmarks (10) places the cursor one past the mask length.
                return mask.length + 1
            }

            /**
             * adjust index according to the number of input characters
             */
            override fun transformedToOriginal(offset: Int): Int {
                // Counts the hashmarks before the masked offset. Example: offset 8 covers indices
                // 0..7, which hold three '#', so the original offset is 3.
                val posInOriginal = offset.absoluteValue
                var totalHashTags = 0
                mask.forEachIndexed { index, c ->
                    if (index >= posInOriginal) return totalHashTags
                    if (c == '#') totalHashTags++
                }
                return totalHashTags
            }
        }
    }

    /**
     * returns [TransformedText]
     */
    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""

        // index into the mask, tracked while the output is built
        var maskIndex = 0

        // Literals are emitted only before a typed character, so empty input gives "" and a
        // trailing literal never appears on its own.
        text.forEach { char ->
            while (literalIndices.contains(maskIndex)) {
                out += mask[maskIndex]
                maskIndex++
            }
            out += char
            maskIndex++
        }

        // Runs on every filter pass with the masked string, not the raw digits.
        maskedTextListener.invoke(out)

        return TransformedText(
            text = AnnotatedString(out),
            offsetMapping = offsetTranslator(),
        )
    }

    companion object
}
