package com.jalvera.core.ui

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration applied to the JSON instance used for navigation arguments
 */
object BaseNavArgJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(receiver: JsonBuilder) {
        configureJson(receiver)
    }

    fun configureJson(builder: JsonBuilder) {
        builder.apply {
            // Unknown fields are skipped and lenient parsing is allowed, so extra or loosely
            // quoted JSON still decodes.
            ignoreUnknownKeys = true
            isLenient = true
            prettyPrint = false
        }
    }
}
