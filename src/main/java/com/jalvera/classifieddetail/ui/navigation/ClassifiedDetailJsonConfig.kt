package com.jalvera.classifieddetail.ui.navigation

import kotlinx.serialization.json.JsonBuilder

object ClassifiedDetailJsonConfig {
    // Options of the Json instance that encodes the navigation argument
    fun configureJson(builder: JsonBuilder) {
        // The builder calls take fixed flag values; their order and values shape the JSON that
        // both encode and decode rely on.
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = false
    }
}
