/*
 * Declares an empty object, private to this file, with the ClassName warning suppressed.
 */
package com.jalvera.london.ui.common

@Suppress("ClassName")
private object PairViewTestTags
