/*
 * Shared JSON settings: unknown keys are skipped, input is parsed leniently, and default-valued
 * properties are omitted when encoding.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.navigation

import kotlinx.serialization.json.JsonBuilder

object VehicleIndexResultJsonConfig {
    fun configureJson(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.encodeDefaults = false
    }
}
