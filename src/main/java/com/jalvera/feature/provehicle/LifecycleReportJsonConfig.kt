package com.jalvera.feature.provehicle

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder block for the Json instance used with navigation arguments.
 */
object LifecycleReportJsonConfig : (JsonBuilder) -> Unit {
    /**
     * The same flags are set in every JsonConfig here, keeping argument JSON consistent across
     * screens.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }
    }
}
