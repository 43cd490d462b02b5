/*
 * Prepares a JsonBuilder for navigation argument JSON: unknown keys are skipped, lenient parsing
 * is on, and output is written without pretty-printing.
 */
package com.jalvera.feature.london

import kotlinx.serialization.json.JsonBuilder

/**
 * Configures the [Json] instance used for navigation arguments serialization.
 */
object SellerDetailJsonConfig : (JsonBuilder) -> Unit {

    override fun invoke(jsonBuilder: JsonBuilder) {
        configureJson(jsonBuilder = jsonBuilder)
    }

    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            prettyPrint = false
        }
    }
}
