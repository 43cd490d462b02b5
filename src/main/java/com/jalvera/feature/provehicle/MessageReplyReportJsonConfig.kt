package com.jalvera.feature.provehicle

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder block for the Json instance used with navigation arguments.
 */
object MessageReplyReportJsonConfig : (JsonBuilder) -> Unit {
    /**
     * Matches the other JsonConfig blocks so every navigation argument uses one JSON format.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }
    }
}
