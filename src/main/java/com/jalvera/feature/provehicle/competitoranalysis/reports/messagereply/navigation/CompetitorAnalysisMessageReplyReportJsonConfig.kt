/*
 * JSON settings for the report argument: unknown keys are skipped, lenient input is accepted, and
 * defaults are left out of output.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation

import kotlinx.serialization.json.JsonBuilder

internal val CompetitorAnalysisMessageReplyReportJsonConfig: JsonBuilder.() -> Unit =
    {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }
