package com.jalvera.common.extensions

import java.util.Locale

/**
 * Reduces a name to a comparison key: lower case, letters and digits only, so "FRONT_BUMPER",
 * "Front Bumper" and "frontBumper" all give "frontbumper".
 */
fun String.normalizeKey(): String = lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }
