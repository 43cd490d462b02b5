/*
 * Sets the Json options used to decode the navigation argument: unknown keys ignored, lenient
 * parsing, compact output.
 */
package com.jalvera.feature.london.ui.buyer.list

import kotlinx.serialization.json.JsonBuilder

internal object BuyerSearchViewModelJsonConfig {
    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        jsonBuilder.prettyPrint = false
    }
}
