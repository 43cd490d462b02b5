/*
 * Applies shared Json settings that ignore unknown keys, parse leniently and do not coerce invalid
 * values.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import kotlinx.serialization.json.JsonBuilder

internal object CountryWideVehicleMarketJsonConfig {
    fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = false
    }
}
