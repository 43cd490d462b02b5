/*
 * Configures a Json builder to skip unknown keys, parse leniently and leave default values out of
 * encoded output.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage

import kotlinx.serialization.json.JsonBuilder

val VehicleIndexLandingPageViewModelJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = false
}
