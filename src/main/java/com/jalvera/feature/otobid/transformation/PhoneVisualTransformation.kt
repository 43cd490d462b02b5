/*
 * Masks a phone number as it is typed, showing ten digits in groups of 4, 3, 2 and 2. filter
 * builds the display string, passes it to maskedTextListener and pairs it with
 * createOffsetMapping, whose cursor conversions count '#' slots in the same mask.
 */
package com.jalvera.feature.otobid.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class PhoneVisualTransformation(
    private val maskedTextListener: (String) -> Unit
) : VisualTransformation {
    private val mask = "#### ### ## ##"

    /**
     * Positions of the non-'#' characters in the mask, here 4, 8 and 11.
     */
    private val separatorIndices = mask.
    indices.filter { mask[it] != '#' }

    fun createOffsetMapping() = object : OffsetMapping {
        // Walks the mask until offset slots have been counted, then returns that prefix length
        // plus one. Offset 5 stops at index 5 and gives 6, just after the digit in "0532 1". Past
        // the last slot the loop never breaks and 15 is returned.
        override fun originalToTransformed(offset: Int): Int {
            val initialOffset = kotlin.math.abs(offset)

            if (initialOffset == 0) {
                return 0
            }

            var maskedPhone = mask
            var maskableCharIndex = 0
            loop@ for (i in 0 until maskedPhone.length) {
                if (maskedPhone[i] == '#') {
                    maskableCharIndex++
                }

                if (initialOffset == maskableCharIndex) {
                    maskedPhone = maskedPhone.substring(0, i)
                    break@loop
                }
            }

            // The offset -> maskedPhone transformation should always be inclusive.
            return maskedPhone.length + 1
        }

        override fun transformedToOriginal(offset: Int): Int {
            // Counts the slots within the first offset mask characters; offset 6 covers "#### #"
            // and gives 5.
            val maskedPhone = mask.take(kotlin.math.abs(offset))

            var maskableCharIndex = 0
            for (i in 0 until maskedPhone.length) {
                if (maskedPhone[i] == '#') {
                    maskableCharIndex++
                }
            }

            return maskableCharIndex
        }

    }

    override fun filter(text: AnnotatedString): TransformedText {
        var maskedPhone = ""
        var maskIndex = 0

        // Before each typed character, insert any separators the mask has at the current position.
        text.forEach {
            // A separator is added only when another character arrives, so "0532" shows no
            // trailing space.
            while (separatorIndices.contains(maskIndex)) {
                maskedPhone += mask[maskIndex]
                maskIndex++
            }

            maskedPhone += it
            maskIndex++
        }

        maskedTextListener.invoke(maskedPhone)

        return TransformedText(
            text = AnnotatedString(maskedPhone),
            offsetMapping = createOffsetMapping()
        )
    }

    companion object
}
