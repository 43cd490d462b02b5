/*
 * Sets Json to skip unknown keys and accept lenient input when decoding, and to omit properties
 * left at their defaults when encoding.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory

import kotlinx.serialization.json.JsonBuilder

class VehicleIndexHistoryJsonConfig {
    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        jsonBuilder.encodeDefaults = false
    }

    companion object {
        val Instance = VehicleIndexHistoryJsonConfig()
    }
}
