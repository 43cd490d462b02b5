/*
 * Configures kotlinx JSON so category selection arguments decode despite unknown keys or lenient
 * syntax, and encode compactly.
 */
package com.jalvera.feature.otobid.ui.categoryselection

import kotlinx.serialization.json.JsonBuilder

object CategorySelectionArgJsonConfig {
    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.prettyPrint = false
    }
}
