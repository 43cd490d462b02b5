package com.jalvera.feature.london.ui.regular.list

import kotlinx.serialization.json.JsonBuilder

object AuctionListJsonConfigurator {
    /**
     * Sets the three builder options used for navigation argument JSON.
     */
    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.e(true)
        jsonBuilder.d(true)
        jsonBuilder.c(false)
    }
}
