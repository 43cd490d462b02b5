/*
 * Sets the JSON options shared by the argument encoder in navigateToCities and the nav type's
 * decoder.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation

import kotlinx.serialization.json.JsonBuilder

object CitiesArgJsonConfig {
    fun configureJson(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            // With this option, a null or unknown value for a field that has a default falls back
            // to the default instead of failing.
            coerceInputValues = true
            explicitNulls = false
        }
    }
}
