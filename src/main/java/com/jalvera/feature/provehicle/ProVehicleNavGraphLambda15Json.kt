/*
 * Sets up a kotlinx Json builder so that decoding skips unknown keys and accepts lenient input,
 * and encoding leaves out properties still at their default values.
 */
package com.jalvera.feature.provehicle

import kotlinx.serialization.json.JsonBuilder

object ProVehicleNavGraphLambda15Json : (JsonBuilder) -> Unit {
    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = false
    }

    override fun invoke(builder: JsonBuilder) {
        configureJson(builder)
    }
}
