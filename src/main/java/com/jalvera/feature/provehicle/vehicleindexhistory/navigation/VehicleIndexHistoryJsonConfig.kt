/*
 * Shared Json settings for the history argument: defaults are always written and lenient input is
 * accepted, but unknown keys make decoding fail.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory.navigation

import kotlinx.serialization.json.JsonBuilder

object VehicleIndexHistoryJsonConfig : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) = configureJson(builder)

    fun configureJson(builder: JsonBuilder): Unit = with(builder) {
        encodeDefaults = true
        isLenient = true
        ignoreUnknownKeys = false
    }
}
