/*
 * Json options for navigation arguments: unknown keys are skipped, parsing is lenient, and
 * default-valued properties are left out when encoding.
 */
package com.jalvera.feature.provehicle.vehicleindexquery.navigation

import kotlinx.serialization.json.JsonBuilder

object VehicleIndexQueryJsonConfig {
    fun configure(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        jsonBuilder.encodeDefaults = false
    }
}
