package com.jalvera.feature.london.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.abs

/**
 * Phone number mask transformation.
 * Formats the input with the given mask (e.g. (555) 555-55 55):
 * - # is replaced by an input character, every other mask character is inserted as is.
 *
 * @param mask used for format input.
 * @param maskedTextListener receives the formatted text.
 */
class PhoneVisualTransformation(
    private val mask: String,
    private val maskedTextListener: (String) -> Unit
) : VisualTransformation {

    /**
     * Indexes of the literal mask characters. filter() uses them to insert separators before the
     * next input character.
     */
    private val maskPositions: List<Int> = mask.mapIndexedNotNull { index, char ->
        if (char != '#') index else null
    }

    private fun offsetTranslator(): OffsetMapping {
        return object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val absoluteOffset = abs(offset)
                // An empty original offset maps to the start of the text even when the mask begins
                // with literal characters.
                if (absoluteOffset == 0) return 0
                var count = 0
                // Walks the mask until it has counted `offset` # slots; the +1 steps past the slot
                // that stopped the walk. With mask "(###) ###" and offset 4, takeWhile stops at
                // the fourth #, giving "(###) " (6 characters), so 7 is returned.
                val maskFormat = mask.takeWhile {
                    if (it == '#') count++
                    (count < absoluteOffset)
                }
                return (maskFormat.length + 1)
            }

            override fun transformedToOriginal(offset: Int): Int {
                val absoluteOffset = abs(offset)
                // Counts the # slots in the first `offset` mask characters. With mask "(###) ###"
                // and offset 7 the prefix "(###) #" holds four slots, so 4 is returned.
                return mask.take(absoluteOffset).count { it == '#' }
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        // Input longer than the mask's # slots is appended unformatted, since no mask positions
        // exist beyond the mask length.
        text.forEach { char ->
            while (maskPositions.contains(out.length)) {
                out += mask[out.length]
            }

            out += char
        }

        // Called on every filter pass, so the listener sees each recomposition's formatted text,
        // not only changes.
        maskedTextListener(out)

        return TransformedText(
            text = AnnotatedString(out),
            offsetMapping = offsetTranslator()
        )
    }
}
