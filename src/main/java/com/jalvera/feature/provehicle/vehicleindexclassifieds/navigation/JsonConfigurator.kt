/*
 * Holds the Json settings shared by the navigation code; the object is itself a function on
 * JsonBuilder, so it can be passed straight to Json(builderAction = ...).
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation

import kotlinx.serialization.json.JsonBuilder

// Json settings used to (de)serialize the navigation argument
object JsonConfigurator : (JsonBuilder) -> Unit {
    internal fun configureJson(
        jsonBuilder: JsonBuilder
    ) {
        with(jsonBuilder) {
            ignoreUnknownKeys = true
            isLenient = true
            // Fields equal to their default values are left out when encoding.
            encodeDefaults = false
        }
    }

    override fun invoke(jsonBuilder: JsonBuilder) {
        configureJson(jsonBuilder)
    }
}
