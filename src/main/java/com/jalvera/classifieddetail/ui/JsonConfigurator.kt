/*
 * Sets shared kotlinx.serialization Json options: unknown keys are skipped, lenient parsing is
 * allowed, and properties left at their defaults are not encoded.
 */
package com.jalvera.classifieddetail.ui

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator {

    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = false
    }
}
