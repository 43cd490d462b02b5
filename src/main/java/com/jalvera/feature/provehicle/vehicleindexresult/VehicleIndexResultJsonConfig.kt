/*
 * Supplies the kotlinx.serialization Json settings for the VehicleIndexResult navigation argument,
 * and can be passed directly as a Json { } builder block.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON builder settings used for the VehicleIndexResult navigation argument.
 */
object VehicleIndexResultJsonConfig : (JsonBuilder) -> Unit {
    fun configure(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        // Properties equal to their defaults are left out of the encoded string.
        jsonBuilder.encodeDefaults = false
    }

    override fun invoke(jsonBuilder: JsonBuilder) {
        configure(jsonBuilder)
    }
}
