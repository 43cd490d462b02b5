/*
 * Formats phone input with libphonenumber's as-you-type formatter and builds tables that map
 * cursor offsets between the raw and formatted text. filter calls buildTransformation, which
 * replays the non-separator characters through formatChar into the shared formatter and then
 * derives both tables from the result; filter wraps them in an OffsetMapping.
 */
package com.jalvera.common.feature.utils.visualTransformation

import android.telephony.PhoneNumberUtils
import android.text.Selection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * countryCode is the region code passed to getAsYouTypeFormatter, which picks the national format
 * that applies.
 */
internal class PhoneNumberTransformation(countryCode: String): VisualTransformation {
    val formatter: AsYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)

    // Feeds a character to the formatter, optionally remembering the cursor position.
    fun formatChar(char: Char, rememberedPosition: Boolean): String? {
        // Each call returns the whole number formatted so far, not just the added character.
        return if(rememberedPosition) formatter.inputDigitAndRememberPosition(char) else formatter.inputDigit(char)
    }

    // Builds the transformed string for the input.
    fun buildTransformation(input: CharSequence, selectionStartPosition: Int): Transformation {
        var formattedPhoneNumber: String? = null
        formatter.clear() // clear stale state

        var rememberedPosition = false
        // A zero char means nothing is held. Each non-separator waits here and is fed one step
        // late, so the remember flag set at the character before the cursor applies to it.
        var firstDigitInGroup = 0.toChar()

        for ((index, char) in input.withIndex()) {
            if (PhoneNumberUtils.isNonSeparator(char)) {
                if (firstDigitInGroup != 0.toChar()) {
                    formattedPhoneNumber = formatChar(firstDigitInGroup, rememberedPosition)
                    rememberedPosition = false
                }

                firstDigitInGroup = char
            }

            // For input 5321 with selection 2, the flag is set at index 1 and used when the held 3
            // is fed; a selection of 0 or less remembers nothing.
            if (index == selectionStartPosition - 1) {
                rememberedPosition = true
            }
        }

        // Feeds the last held character, which the loop never feeds.
        if (firstDigitInGroup != 0.toChar()) {
            formattedPhoneNumber = formatChar(firstDigitInGroup, rememberedPosition)
        }

        // originalToTransformed gives the formatted index of each non-separator.
        // transformedToOriginal subtracts the separators seen so far, so a separator maps like the
        // digit before it: 532 1 gives [0,1,2,4] and [0,1,2,2,3].
        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()
        var specialCharsCount = 0
        // Null when the input has no non-separator, which leaves both tables empty before the end
        // entries.
        formattedPhoneNumber?.forEachIndexed { index, char ->
            if (!PhoneNumberUtils.isNonSeparator(char)) {
                specialCharsCount++
            } else {
                originalToTransformed.add(index)
            }
            transformedToOriginal.add(index - specialCharsCount)
        }

        // A final entry one past the last index covers the cursor at the end of the text, so "532
        // 1" gains 5 and 4; an empty text gets just 0.
        originalToTransformed.add(originalToTransformed.lastOrNull()?.plus(1) ?: 0)
        transformedToOriginal.add(transformedToOriginal.lastOrNull()?.plus(1) ?: 0)

        return Transformation(
            formatted = formattedPhoneNumber,
            originalToTransformed = originalToTransformed,
            transformedToOriginal = transformedToOriginal
        )
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val transformation = buildTransformation(
            text, Selection.getSelectionEnd(text)
        )

        return TransformedText(
            text = AnnotatedString(transformation.formatted ?: ""),
            offsetMapping = object : OffsetMapping {
                // An offset past the table falls back to transformedToOriginal.lastIndex, the end
                // of the formatted text.
                override fun originalToTransformed(offset: Int): Int = try {
                    transformation.originalToTransformed[offset]
                } catch (e: Exception) {
                    transformation.transformedToOriginal.lastIndex
                }

                // This has no fallback, so offsets must stay between 0 and the formatted length.
                override fun transformedToOriginal(offset: Int): Int =
                    transformation.transformedToOriginal[offset]
            }
        )
    }

    data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>
    )
}
