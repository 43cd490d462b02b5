/*
 * Sets the Json options: unknown keys are skipped, lenient parsing is allowed and output is
 * compact.
 */
package com.jalvera.feature.london.ui.regular.list

import kotlinx.serialization.json.JsonBuilder

object AuctionListJsonConfigurator {
    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        jsonBuilder.prettyPrint = false
    }
}
