/*
 * Supplies the Json settings for reading the filter argument: unknown keys skipped, lenient
 * parsing, and default-valued properties left out when encoding.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import kotlinx.serialization.json.JsonBuilder

internal object VehicleMultiSelectFilterArgJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.encodeDefaults = false
    }
}
