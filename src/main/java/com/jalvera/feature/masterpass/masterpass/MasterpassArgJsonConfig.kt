package com.jalvera.feature.masterpass.masterpass

import kotlinx.serialization.json.JsonBuilder

/**
 * Lenient parsing accepts loosely quoted nav strings; defaults are always written.
 */
internal val MasterpassArgJsonConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true
    isLenient = true
    allowStructuredMapKeys = false
}
