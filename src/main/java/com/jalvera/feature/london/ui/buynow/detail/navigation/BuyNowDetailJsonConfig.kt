/*
 * Sets up the Json used for the detail argument: it skips unknown keys, accepts lenient input and
 * omits default values.
 */
package com.jalvera.feature.london.ui.buynow.detail.navigation

import kotlinx.serialization.json.JsonBuilder

internal object BuyNowDetailJsonConfig {
    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = false
    }
}
