/*
 * Applies shared Json settings: unknown keys are ignored, lenient parsing is on, and output is
 * compact.
 */
package com.jalvera.feature.payment.address

import kotlinx.serialization.json.JsonBuilder

internal object AddressViewModelJsonConfig {
    fun configure(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.prettyPrint = false
    }
}
