/*
 * Sets the Json options used to encode and decode the report argument.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON configuration for ClassifiedCountByCategoryReportArg serialization.
 */
internal object ClassifiedCountByCategoryReportJsonConfig {
    fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        isLenient = true
        // With defaults not encoded, an argument whose trackId is still null encodes as {}.
        encodeDefaults = false
    }
}
