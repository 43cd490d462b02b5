/*
 * Configures a kotlinx JSON builder through one shared instance whose invoke forwards the builder
 * to configureJson.
 */
package com.jalvera.feature.provehicle

import kotlinx.serialization.json.JsonBuilder

class ProVehicleNavGraphLambda33Json : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        configureJson(builder = builder)
    }

    fun configureJson(builder: JsonBuilder) {
        // Decoding skips unknown keys and accepts unquoted strings, and encoding drops properties
        // still at their defaults.
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = false
    }

    companion object {
        val instance: ProVehicleNavGraphLambda33Json = ProVehicleNavGraphLambda33Json()
    }
}
