/*
 * Lets decoding accept lenient JSON and drop unknown keys, and has encoding leave out properties
 * that equal their defaults.
 */
package com.jalvera.feature.provehicle

import kotlinx.serialization.json.JsonBuilder

internal object VehicleIndexResultJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            isLenient = true
            ignoreUnknownKeys = true
            encodeDefaults = false
        }
    }
}
