/*
 * Settings for the Json instance that decodes the report argument: lenient parsing, skipped
 * unknown keys and no structured map keys.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.navigation

import kotlinx.serialization.json.JsonBuilder

internal object CompetitorAnalysisFavoriteCountReportJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(
        builder: JsonBuilder
    ) = builder.run {
        isLenient = true
        ignoreUnknownKeys = true
        allowStructuredMapKeys = false
    }
}
