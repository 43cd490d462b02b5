package com.jalvera.feature.provehicle

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder block for the Json instance used with navigation arguments.
 */
object ClassifiedCountReportJsonConfig : (JsonBuilder) -> Unit {
    /**
     * Kept identical to the other JsonConfig blocks so all navigation arguments share one JSON
     * format.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }
    }
}
