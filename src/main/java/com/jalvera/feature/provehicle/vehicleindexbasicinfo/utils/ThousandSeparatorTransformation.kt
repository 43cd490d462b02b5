/*
 * Groups the integer part of typed numeric text with the default locale's thousands separator and
 * keeps the typed decimal part unchanged. The raw text is parsed, its whole-number part is
 * formatted, and everything from the first decimal separator on is appended.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat
import java.text.NumberFormat

class ThousandSeparatorTransformation(
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val decimalSeparator = DecimalFormat().decimalFormatSymbols.decimalSeparator

        var out = ""

        if (text.text.isNotEmpty()) {
            val tempText = text.text.replace(decimalSeparator, '.').toDouble().toLong()
            out = out + NumberFormat.getIntegerInstance().format(tempText)

            if (text.text.contains(decimalSeparator)) {
                val indexOfDecimal = text.text.indexOf(decimalSeparator)
                // The substring starts at the separator, so the separator is kept. For "1234.5"
                // with '.' in a US locale, out becomes "1,234" + ".5".
                val withoutDecimalText =
                    text.text.substring(indexOfDecimal)

                if (withoutDecimalText.isNotEmpty()) {
                    out = out + withoutDecimalText
                }
            }
        }

        val numberOffsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return out.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                return text.length
            }
        }

        return TransformedText(
            text = AnnotatedString(out),
            offsetMapping = numberOffsetTranslator
        )
    }
}
