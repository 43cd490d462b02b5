/*
 * String helpers that change the spacing in text.
 */
package com.jalvera.feature.otobid.extensions

// Separates the first non-digit group from the surrounding digits with spaces.
fun String?.insertSpacesAroundDigits(): String {
    val characters = this?.toList()
    var result = ""
    // Example: "34ABC123" gives "34 ABC 123"; a null receiver gives "", and a string starting with
    // letters, such as "AB12", gets a leading space: " AB 12".
    characters?.forEachIndexed { index, char ->
        var part: Any = char
        if (!Character.isDigit(char)) {
            if (!result.contains(" ")) {
                part = " $char"
            } else if (characters.getOrNull(index + 1)?.let { Character.isDigit(it) } == true) {
                part = "$char "
            }
        }
        result += part
    }
    return result
}

fun String.removeWhitespace(): String = Regex("\\s").replace(this, "")
