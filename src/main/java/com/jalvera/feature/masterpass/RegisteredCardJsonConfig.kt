/*
 * Builds JSON settings that tolerate unknown keys and loose syntax and produce compact text.
 */
package com.jalvera.feature.masterpass

import kotlinx.serialization.json.JsonBuilder

object RegisteredCardJsonConfig : (JsonBuilder) -> Unit {

    fun configureJson(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            prettyPrint = false
        }
    }

    /**
     * Invoking the object applies these settings, so it serves as a JsonBuilder block.
     */
    override fun invoke(builder: JsonBuilder) = configureJson(builder)
}
