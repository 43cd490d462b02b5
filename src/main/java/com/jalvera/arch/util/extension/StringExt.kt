/*
 * Extension helpers for strings, spannables and dates: number and date formatting, removing phone
 * punctuation or certain letters, comma joining, highlighting a phrase in a SpannableString,
 * Base64-encoding a file read from a path, and padding a regex match with spaces. Each function
 * stands alone and keeps no shared state. The two span helpers return the same SpannableString
 * they modify, so their calls can be chained.
 */
package com.jalvera.arch.util.extension

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

fun String.formatDecimal(amount: Number): String {
    // The pattern groups thousands and keeps at most two fractional digits, so 1234567.891 becomes
    // 1,234,567.89 in a locale with comma grouping.
    val df = DecimalFormat("#,###.##")
    return df.format(amount)
}

/**
 * Drops parentheses, hyphens and whitespace, so "(555) 123-4567" becomes "5551234567"; characters
 * such as + or dots stay.
 */
fun String.stripPhoneFormatting() = replace("[()\\-\\s]".toRegex(), "")

fun List<String>.joinWithComma(): String {
    val builder: StringBuilder? = StringBuilder()
    // A comma goes before every element except the first, so ["a","b","c"] gives "a,b,c" and an
    // empty list gives an empty string.
    this.forEachIndexed { index, element ->
        builder?.let {
            if (index > 0) it.append(",")
            it.append(element)
        }
    }
    return builder.toString()
}

fun String.removeTurkishLetters() = replace("[İıŞşÜüÖöĞğ]".toRegex(), "")

fun SpannableString.setBoldSpan(boldText: String?): SpannableString {
    boldText?.let {
        // Matching ignores case and only the first occurrence is bolded; a null or absent phrase
        // leaves the string unchanged.
        val startIndex = indexOf(boldText, 0, true)
        if (startIndex < 0) {
            return this
        }
        setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex + boldText.length,
            0
        )
    }
    return this
}

fun SpannableString.setColorSpan(text: String?, color: Int): SpannableString {
    text?.let {
        // Uses the same case-insensitive, first-match rule as setBoldSpan; this check keeps
        // indexOf from returning -1 below.
        if (!contains(text, true)) {
            return this
        }

        val startIndex = indexOf(text, 0, true)
        setSpan(
            ForegroundColorSpan(color),
            startIndex,
            startIndex + text.length,
            0
        )
    }
    return this
}

/**
 * Reads the file at this path and returns its contents Base64-encoded, or an empty string if reading fails.
 */
fun String.fileToBase64(): String {
    val file = File(this)
    // The buffer is sized from the file length; a missing file makes FileInputStream throw, and
    // the catch turns that into an empty string.
    val size = file.length().toInt()
    val bytes = ByteArray(size)
    try {
        BufferedInputStream(FileInputStream(file)).use { buf ->
            buf.read(bytes, 0, bytes.size)
        }
    } catch (e: IOException) {
        return ""
    }
    return Base64.encodeToString(bytes, Base64.NO_WRAP)
}

fun String.parseDate(format: String): Date? {
    // Locale.US keeps month and day names in English whatever the device locale; input that cannot
    // be parsed makes parse throw.
    return SimpleDateFormat(format, Locale.US).parse(this)
}

fun Date.formatDate(format: String): String {
    val formatter = SimpleDateFormat(format, Locale.US)
    return formatter.format(this)
}

fun String.padRegexMatch(regExp: String): String {
    val matcher = Pattern.compile(regExp).matcher(this)
    // Only the first match is located, but replace then pads every occurrence of that text, so
    // "a1b1" with \d gives "a 1 b 1 ".
    return if (matcher.find() && matcher.group(0) != null) {
        replace(matcher.group(0), " ${matcher.group(0)} ")
    } else {
        this
    }
}
