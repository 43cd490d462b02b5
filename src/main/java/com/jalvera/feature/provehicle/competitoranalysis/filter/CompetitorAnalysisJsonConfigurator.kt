/*
 * Configures Json to accept lenient input, skip unknown keys and leave default-valued properties
 * out when encoding.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import kotlinx.serialization.json.JsonBuilder

internal val CompetitorAnalysisJsonConfigurator = fun JsonBuilder.() {
    isLenient = true
    ignoreUnknownKeys = true
    encodeDefaults = false
}
