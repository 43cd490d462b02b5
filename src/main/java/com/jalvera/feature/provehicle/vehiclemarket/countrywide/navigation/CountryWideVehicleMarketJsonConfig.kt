package com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation

import kotlinx.serialization.json.JsonBuilder

// region JSON Configuration
/**
 * JSON configuration used to serialize the navigation argument.
 */
internal object CountryWideVehicleMarketJsonConfig : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        configureJson(builder)
    }

    fun configureJson(builder: JsonBuilder) {
        builder.apply {
            prettyPrint = true

            // Keys the argument class does not declare are skipped instead of failing the decode.
            ignoreUnknownKeys = true

            // A null or unknown value for a non-null field throws rather than falling back to its
            // default.
            coerceInputValues = false
        }
    }
}
// endregion
