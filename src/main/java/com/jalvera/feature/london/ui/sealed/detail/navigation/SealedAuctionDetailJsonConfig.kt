/*
 * Settings for the Json instance that encodes and decodes the detail argument. The object is
 * itself the builder action, so these settings apply to each Json built with it.
 */
package com.jalvera.feature.london.ui.sealed.detail.navigation

import kotlin.Unit
import kotlinx.serialization.json.JsonBuilder

internal object SealedAuctionDetailJsonConfig : (JsonBuilder) -> Unit {

    override fun invoke(jsonBuilder: JsonBuilder) {
        configureJson(jsonBuilder)
    }

    private fun configureJson(jsonBuilder: JsonBuilder): Unit = with(jsonBuilder) {
        encodeDefaults = true
        coerceInputValues = true
        useArrayPolymorphism = false
    }
}
