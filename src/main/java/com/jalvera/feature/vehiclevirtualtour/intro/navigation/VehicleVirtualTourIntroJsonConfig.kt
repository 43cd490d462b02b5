/*
 * Sets the JSON decoding and encoding options that the intro argument's navigation type uses.
 */
package com.jalvera.feature.vehiclevirtualtour.intro.navigation

import kotlinx.serialization.json.JsonBuilder

object VehicleVirtualTourIntroJsonConfig {

    fun configureJson(json: JsonBuilder) {
        json.apply {
            explicitNulls = true
            ignoreUnknownKeys = true
            isLenient = false
        }
    }
}
