/*
 * Sets the Json options used for argument strings: unknown keys are ignored, lenient input is
 * accepted and default values are left out.
 */
package com.jalvera.feature.provehicle.dopingreports.navigation

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator : (JsonBuilder) -> Unit {
    fun configureJson(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }
    }

    override fun invoke(p1: JsonBuilder) {
        configureJson(p1)
    }
}
