package com.jalvera.feature.payment.address

import kotlinx.serialization.json.JsonBuilder

internal object AddressViewModelJsonConfig {
    /**
     * Applies this screen's settings to a JsonBuilder.
     */
    fun configure(json: JsonBuilder) {
        json.e(true)
        json.d(true)
        json.c(false)
    }
}
