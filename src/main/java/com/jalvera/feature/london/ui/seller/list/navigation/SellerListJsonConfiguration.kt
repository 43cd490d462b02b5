/*
 * Sets the Json options for the argument: unknown keys are skipped, defaults are written, and
 * strict parsing is kept.
 */
package com.jalvera.feature.london.ui.seller.list.navigation

import kotlinx.serialization.json.JsonBuilder

object SellerListJsonConfiguration {
    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            ignoreUnknownKeys = true
            encodeDefaults = true
            isLenient = false
        }
    }
}
