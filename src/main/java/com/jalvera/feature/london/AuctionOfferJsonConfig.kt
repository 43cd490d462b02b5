/*
 * Applies compact, tolerant JSON settings to a JsonBuilder; invoking the object and calling
 * configureJson do the same thing.
 */
package com.jalvera.feature.london

import kotlinx.serialization.json.JsonBuilder

object AuctionOfferJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: kotlinx.serialization.json.JsonBuilder) {
        configureJson(builder)
    }

    fun configureJson(builder: kotlinx.serialization.json.JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.prettyPrint = false
    }
}
