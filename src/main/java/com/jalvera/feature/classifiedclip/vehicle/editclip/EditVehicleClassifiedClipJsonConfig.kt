package com.jalvera.feature.classifiedclip.vehicle.editclip

import kotlinx.serialization.json.JsonBuilder

/**
 * Serialization konfigürasyonu (Centralized configuration)
 */
object EditVehicleClassifiedClipJsonConfig {
    /**
     * Shared so that every Json built for this argument decodes with identical settings.
     */
    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
            // The destination's argument type leaves out null fields (the clip data of a clip not yet loaded).
            explicitNulls = false
        }
    }
}
