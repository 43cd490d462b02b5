/*
 * Supplies the Json settings for the argument: lenient parsing, unknown keys skipped, and
 * properties equal to their defaults left out when encoding.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull.navigation

import kotlinx.serialization.json.JsonBuilder

internal object VehicleVirtualPreviewFullJsonConfigurer {
    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            isLenient = true
            ignoreUnknownKeys = true
            encodeDefaults = false
        }
    }
}
