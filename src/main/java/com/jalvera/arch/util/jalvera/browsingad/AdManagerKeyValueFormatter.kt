package com.jalvera.arch.util.jalvera.browsingad

import java.util.Locale
import java.util.regex.Pattern

object AdManagerKeyValueFormatter {

    private val WHITESPACE_PATTERN = Pattern.compile("\\s+")

    private fun replaceTurkishChars(input: String): String {

        // Lowercasing first means the uppercase entries in the tables below have little left to
        // match; "İ" lowercases to "i" plus a combining dot, which the loop does not remove.
        var str = input.lowercase(Locale.getDefault())
        val turkishChars = "ğüşçöıĞÜŞÇÖİ"
        val englishChars = "guscoiGUSCOI"
        // The two strings are mapped position by position, so they must stay the same length and
        // order; for example "ş" at index 2 becomes "s".
        for (i in 0 until turkishChars.length) {
            str = str.replace(turkishChars[i], englishChars[i], ignoreCase = false)
        }
        return str
    }

    fun toAdKey(value: String? ): String? {
        if (value == null) return null
        var formattedValue = replaceTurkishChars(value)
                .lowercase(Locale.getDefault())
                .replace(Regex("[\"'=!+#,;^()<>\\[\\]\\s]"), "_")
        return formattedValue
    }

}
