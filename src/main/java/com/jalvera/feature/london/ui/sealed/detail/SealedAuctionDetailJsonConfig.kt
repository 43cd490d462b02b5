/*
 * Applies shared JSON settings: unknown keys ignored, lenient parsing allowed, and compact output
 * without pretty printing.
 */
package com.jalvera.feature.london.ui.sealed.detail

import kotlinx.serialization.json.JsonBuilder

internal object SealedAuctionDetailJsonConfig {
    fun configure(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.prettyPrint = false
    }
}
