/*
 * Supplies the lenient kotlinx.serialization Json settings used to decode and encode the terms
 * navigation argument.
 */
package com.jalvera.feature.vehiclevirtualtour.terms

import kotlinx.serialization.json.JsonBuilder

internal object VehicleVirtualTourTermsJsonConfig {

    fun configureJson(): JsonBuilder.() -> Unit {
        return {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }
    }
}
