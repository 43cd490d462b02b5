package com.jalvera.feature.masterpass.masterpass

import kotlinx.serialization.json.JsonBuilder

/**
 * Lenient parsing accepts loosely quoted nav strings; defaults are always written. The destination's nav type leaves
 * out null fields, which read back as null.
 */
internal val MasterpassArgJsonConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true
    isLenient = true
    explicitNulls = false
    allowStructuredMapKeys = false
}
