package com.jalvera.feature.provehicle

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder block for the Json instance used with navigation arguments.
 */
object CategoryReportJsonConfig : (JsonBuilder) -> Unit {
    /**
     * The same three builder calls appear in every JsonConfig here; changing one alone makes that
     * argument's JSON differ from the rest.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }
    }
}
