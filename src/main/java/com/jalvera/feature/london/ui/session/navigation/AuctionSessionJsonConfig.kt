/*
 * Sets up a JSON builder that skips unknown keys, accepts loosely formatted input and writes
 * compact output.
 */
package com.jalvera.feature.london.ui.session.navigation

import kotlinx.serialization.json.JsonBuilder

internal object AuctionSessionJsonConfig {

    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            prettyPrint = false
        }
    }
}
