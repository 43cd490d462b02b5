/*
 * Provides Android InputFilter instances that restrict what can be typed or pasted into a field:
 * digits only, uppercase letters and digits with or without whitespace, and uppercase letters with
 * whitespace. Each filter delegates to a private function that checks every inserted character
 * against a one-character regular expression. All four functions share the same contract: they
 * return an empty string to drop the whole insertion, or null to keep it unchanged.
 */
package com.jalvera.arch.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class InputFilterUtil {

    /**
     * InputFilter for only digits
     *
     */
    val digitsFilter: InputFilter = InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
        filterDigits(source, start, end, dest, dstart, dend)
    }

    /**
     * InputFilter to check if a [CharSequence] input is alphanumeric or not
     *
     * it accepts spaces
     */
    private val upperAlphaNumericSpaceFilter =
        InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
            filterAlphaNumeric(source, start, end, dest, dstart, dend)
        }

    /**
     * InputFilter to check if a [CharSequence] input is alphanumeric or not
     *
     * it doesn't accept spaces
     * it filters lower-case characters
     */
    val upperAlphaNumericFilter =
        InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
            filterAlphaNum(source, start, end, dest, dstart, dend)
        }

    /**
     * InputFilter to check if a [CharSequence] input is only uppercase letters and space or not
     *
     * it filters numbers
     */
    val upperCaseFilter =
        InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
            filterUpperCase(source, start, end, dest, dstart, dend)
        }

    private fun filterDigits(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Only the inserted range from start to end is checked; dest, dstart and dend are ignored,
        // so existing text never affects the result. A single non-digit rejects the entire
        // insertion, e.g. pasting "12a" inserts nothing rather than "12".
        for (i in start until end) {
            val text = source[i].toString()
            val pattern = Pattern.compile("([0-9])")
            val matcher = pattern.matcher(text)
            if (!matcher.matches()) {
                return ""
            }
        }
        return null
    }

    private fun filterAlphaNumeric(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            val text = source[i].toString()
            // Accepts ASCII digits, A to Z and any whitespace character matched by \s; lowercase
            // input such as "a" is rejected, not converted.
            val pattern = Pattern.compile("([0-9]|[A-Z]|\\s)")
            val matcher = pattern.matcher(text)
            if (!matcher.matches()) {
                return ""
            }
        }
        return null
    }

    private fun filterAlphaNum(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            val text = source[i].toString()
            val pattern = Pattern.compile("([0-9]|[A-Z])")
            val matcher = pattern.matcher(text)
            if (!matcher.matches()) {
                return ""
            }
        }
        return null
    }

    /**
     * Exposes the private whitespace-allowing filter; every read returns the same instance.
     */
    val alphaNumericSpaceFilter: InputFilter
        get() = upperAlphaNumericSpaceFilter

    private fun filterUpperCase(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            val text = source[i].toString()
            // Same loop as the other filters, but digits are excluded, so "AB 1" is rejected in
            // full.
            val pattern = Pattern.compile("([A-Z]|\\s)")
            val matcher = pattern.matcher(text)
            if (!matcher.matches()) {
                return ""
            }
        }
        return null
    }
}
