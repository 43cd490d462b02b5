/*
 * Capitalizes or uppercases text with the Turkish locale, so i becomes dotted İ. capitalize
 * changes only a lowercase first character and leaves the rest unchanged.
 */
package com.ixterio.theme

import java.util.Locale

object TextCases {
    internal fun capitalize(string: String) =
        string.replaceFirstChar {
            if (it.isLowerCase()) it.uppercase(Locale("tr", "TR")) else it.toString()
        }

    internal fun uppercase(string: String) =
        string.uppercase(Locale("tr", "TR"))
}
