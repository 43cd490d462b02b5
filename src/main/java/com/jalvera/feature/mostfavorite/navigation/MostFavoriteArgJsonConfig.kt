/*
 * Sets up JSON for the navigation argument so that it ignores unknown keys, coerces bad values to
 * defaults and leaves out defaults when encoding.
 */
package com.jalvera.feature.mostfavorite.navigation

import kotlinx.serialization.json.JsonBuilder

internal object MostFavoriteArgJsonConfig {
    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            ignoreUnknownKeys = true
            coerceInputValues = true
            encodeDefaults = false
        }
    }
}
