/*
 * Sets the Json builder to skip unknown keys, accept lenient input and omit default-valued fields.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import kotlinx.serialization.json.JsonBuilder

object CityWideVehicleMarketJsonConfig {
    fun JsonBuilder.configure() {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }
}
