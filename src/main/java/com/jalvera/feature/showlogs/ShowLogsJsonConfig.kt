/*
 * Json settings for log arguments: unknown keys are ignored, parsing is lenient, and properties
 * with default values are omitted.
 */
package com.jalvera.feature.showlogs

import kotlinx.serialization.json.JsonBuilder

internal object ShowLogsJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = false
    }
}
