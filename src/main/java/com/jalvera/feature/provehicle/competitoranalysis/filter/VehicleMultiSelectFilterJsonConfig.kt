/*
 * Json settings for building the filter route and its navigation type: unknown keys ignored,
 * lenient parsing, defaults not encoded.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import kotlinx.serialization.json.JsonBuilder

internal object VehicleMultiSelectFilterJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.encodeDefaults = false
    }
}
