/*
 * Sets the JSON options used to decode the city/town selection argument: unknown keys are skipped,
 * parsing is lenient and output is compact.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection

import kotlinx.serialization.json.JsonBuilder

object CityTownSelectionJsonConfig {
    fun configureJson(builder: JsonBuilder) =
        builder.run {
            ignoreUnknownKeys = true
            isLenient = true
            prettyPrint = false
        }
}
