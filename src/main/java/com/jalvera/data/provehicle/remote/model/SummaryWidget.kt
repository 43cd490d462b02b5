/*
 * Mutable, non-serializable holder for one summary widget's type, text, count, unit, status and
 * status colour.
 */
package com.jalvera.data.provehicle.remote.model

data class SummaryWidget(
    var widgetType: CompetitorAnalysisRequestType,
    var text: String,
    var count: String,
    var unit: String,
    var status: String,
    var statusColorHex: String
)
