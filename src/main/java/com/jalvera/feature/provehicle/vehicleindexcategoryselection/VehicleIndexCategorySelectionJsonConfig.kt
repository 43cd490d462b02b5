/*
 * Sets up a kotlinx.serialization Json builder that skips unknown keys, accepts lenient input and
 * leaves default-valued properties out of encoded output.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection

import kotlinx.serialization.json.JsonBuilder

internal object VehicleIndexCategorySelectionJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = false
    }
}
