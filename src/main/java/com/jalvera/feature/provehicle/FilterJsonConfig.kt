package com.jalvera.feature.provehicle

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder block for the Json instance used with navigation arguments.
 */
object FilterJsonConfig : (JsonBuilder) -> Unit {
    /**
     * Identical to the other JsonConfig blocks so filter JSON matches report argument JSON.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }
    }
}
