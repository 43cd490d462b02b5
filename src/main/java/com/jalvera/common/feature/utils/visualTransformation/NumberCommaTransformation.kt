/*
 * Shows text-field input with Turkish thousands grouping while the stored text stays as typed. The
 * shown string comes from toTurkishFormattedString, and the offset mapping pins the cursor to the
 * end of each string instead of tracking single characters.
 */
package com.jalvera.common.feature.utils.visualTransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.jalvera.common.feature.utils.toTurkishFormattedString

class NumberCommaTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Text that does not parse as a Long, such as a value past Long range, shows as "0".
        return if (text.text.isNotEmpty()) {
            TransformedText(
                text = AnnotatedString(text.text.toLongOrNull().toTurkishFormattedString()),
                offsetMapping = object : OffsetMapping {
                    override fun originalToTransformed(offset: Int): Int {
                        // Every offset maps to the formatted length, so "1234" shows "1.234" and
                        // any offset maps to 5.
                        return text.text.toLongOrNull().toTurkishFormattedString().length
                    }

                    override fun transformedToOriginal(offset: Int): Int = text.length
                }
            )
        } else TransformedText(
            text = AnnotatedString(text = text.text),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int = text.text.length

                override fun transformedToOriginal(offset: Int): Int = text.length
            }
        )
    }
}
