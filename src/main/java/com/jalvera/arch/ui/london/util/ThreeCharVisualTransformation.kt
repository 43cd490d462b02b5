/*
 * Shows raw digits as a number grouped by the Turkish locale's separators, with an optional space
 * and end sign; text that doesn't parse as a Long displays nothing.
 */
package com.jalvera.arch.ui.london.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat
import java.util.Locale

class ThreeCharVisualTransformation(
    private val endSign: String? = null,
) : VisualTransformation {

    fun Long.formatNumber(): String = NumberFormat.getNumberInstance(Locale("tr", "TR")).format(this)

    override fun filter(text: AnnotatedString): TransformedText {
        val formattedNumber = text.text.toLongOrNull()?.formatNumber().orEmpty()
        val endSingWithSpace = if (endSign.isNullOrEmpty()) "" else " $endSign"
        val display = if (formattedNumber.isNotEmpty()) "$formattedNumber$endSingWithSpace" else ""
        return TransformedText(
            text = AnnotatedString(text = display),
            offsetMapping = object : OffsetMapping {
                // Ignores offset and puts the cursor after the formatted digits, before any end
                // sign; for example "1234" becomes "1.234", giving 5.
                override fun originalToTransformed(offset: Int): Int {
                    return text.text.toLongOrNull()?.formatNumber().orEmpty().length
                }

                // Every transformed offset maps to the end of the raw input.
                override fun transformedToOriginal(offset: Int): Int {
                    return text.length
                }
            },
        )
    }

    companion object
}
