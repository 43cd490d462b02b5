/*
 * Json settings: lenient parsing, unknown keys skipped, and default values left out of the encoded
 * output.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull

import kotlinx.serialization.json.JsonBuilder

internal object VehicleVirtualPreviewFullJsonConfig {
    fun JsonBuilder.configureJson() {
        isLenient = true
        ignoreUnknownKeys = true
        encodeDefaults = false
    }
}
