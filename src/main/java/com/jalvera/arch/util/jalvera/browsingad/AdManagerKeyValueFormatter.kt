package com.jalvera.arch.util.jalvera.browsingad

import java.util.Locale
import java.util.regex.Pattern

object AdManagerKeyValueFormatter {

    private val WHITESPACE_PATTERN = Pattern.compile("\\s+")

    private fun replaceTurkishChars(input: String): String {

        // Characters are mapped before lowercasing, so the uppercase entries in the tables below
        // still match; the result is then lowercased with the root locale to stay plain ASCII.
        var str = input
        val turkishChars = "ğüşçöıĞÜŞÇÖİ"
        val englishChars = "guscoiGUSCOI"
        // The two strings are mapped position by position, so they must stay the same length and
        // order; for example "ş" at index 2 becomes "s".
        for (i in 0 until turkishChars.length) {
            str = str.replace(turkishChars[i], englishChars[i], ignoreCase = false)
        }
        return str.lowercase(Locale.ROOT)
    }

    fun toAdKey(value: String? ): String? {
        if (value == null) return null
        var formattedValue = replaceTurkishChars(value)
                .lowercase(Locale.getDefault())
                .replace(Regex("[\"'=!+#,;^()<>\\[\\]\\s]"), "_")
        return formattedValue
    }

}
