/*
 * Configures the Json for the report's navigation argument to ignore unknown keys, accept lenient
 * input and omit default-valued fields.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation

import kotlinx.serialization.json.JsonBuilder

internal object CompetitorAnalysisClassifiedLifecycleReportJsonConfig : Function1<JsonBuilder, Unit> {

    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.encodeDefaults = false
    }
}
