package com.jalvera.common.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The text trimmed, or an empty string for null. */
fun String?.formatForDisplay(): String = this?.trim().orEmpty()

/** An information text trimmed, or null when there is none to show. */
fun String?.formatInformation(): String? = this?.trim().nullIfEmpty()

/** Null for a null or empty text, so a caller can fall back with ?:. */
fun String?.nullIfEmpty(): String? = this?.takeIf { it.isNotEmpty() }

/** Null for a null or blank text, so a caller can fall back with ?:. */
fun String?.nullIfBlank(): String? = this?.takeIf { it.isNotBlank() }

/** The text, or the word "null" for a missing one, as toString writes it. */
fun String?.orNull(): String = this.toString()

/** The text, or an empty string for null. */
fun String?.orEmptyText(): String = this.orEmpty()

/** A name as a screen shows it: trimmed, or null when there is none. */
fun toDisplayName(name: String?): String? = name?.trim().nullIfEmpty()

/**
 * A date text read with inputPattern and written with outputPattern; the text itself when it
 * does not match inputPattern, an empty string for null.
 */
fun formatDate(value: String?, inputPattern: String, outputPattern: String): String {
    if (value.isNullOrEmpty()) return ""
    return try {
        SimpleDateFormat(inputPattern, Locale.getDefault()).parse(value)
            ?.let { SimpleDateFormat(outputPattern, Locale.getDefault()).format(it) } ?: value
    } catch (e: ParseException) {
        value
    }
}

/** The date written with pattern in the default locale; an empty string for null. */
fun Date?.formatDate(pattern: String): String =
    this?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) }.orEmpty()

/** Hides the element, keeping its place, while hidden is true. */
fun Modifier.hideWhen(hidden: Boolean): Modifier = if (hidden) this.alpha(0f) else this
