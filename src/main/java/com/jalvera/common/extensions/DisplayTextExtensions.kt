package com.jalvera.common.extensions

/**
 * Text of a value as a screen shows it: the text itself, or an empty string for null.
 */
fun String?.toDisplayString(): String = this.orEmpty()

fun String?.orDefault(): String = this.orEmpty()

fun String?.nonNullString(): String = this.orEmpty()

fun nullToEmpty(value: String?): String = value.orEmpty()

fun String?.toDisplayText(): String = this.orEmpty()

/**
 * A price given as text, formatted as [formatPrice].
 */
fun String?.toFormattedPrice(): String? = formatPrice()
