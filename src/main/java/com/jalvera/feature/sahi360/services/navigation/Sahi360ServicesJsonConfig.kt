/*
 * Json settings for the services argument: unknown keys are skipped, parsing is lenient, and
 * properties holding their default values are left out.
 */
package com.jalvera.feature.sahi360.services.navigation

import kotlinx.serialization.json.JsonBuilder

internal object Sahi360ServicesJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = false
    }
}
