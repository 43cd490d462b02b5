/*
 * Sets up a Json builder that skips unknown keys, accepts lenient input and leaves out properties
 * still at their defaults when encoding.
 */
package com.jalvera.feature.mostfavorite

import kotlinx.serialization.json.JsonBuilder

internal object MostFavoriteJsonConfig {

    internal fun configureJson(builder: JsonBuilder) {
        with(builder) {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }
    }
}
