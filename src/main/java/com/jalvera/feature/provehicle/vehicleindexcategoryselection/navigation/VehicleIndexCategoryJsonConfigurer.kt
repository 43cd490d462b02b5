/*
 * Sets up a Json instance that skips unknown keys, parses leniently, and leaves out properties
 * still at their defaults when encoding.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation

import kotlinx.serialization.json.JsonBuilder

internal object VehicleIndexCategoryJsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        jsonBuilder.encodeDefaults = false
    }
}
