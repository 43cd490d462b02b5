/*
 * Gives the chart's @Preview a fixed model, so the chart can render without a view model or remote
 * data.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalvera.feature.provehicle.components.chart.multilinechart.MultiLineChartDatum
import com.jalvera.feature.provehicle.components.chart.multilinechart.MultiLineChartUIModel

/**
 * Preview-only series for the report chart: one line with a few points, used by the screen's
 * @Preview.
 */
internal class CompetitorAnalysisChartDefaultPreviewDataProvider : PreviewParameterProvider<MultiLineChartUIModel> {
    /**
     * The sequence holds one model, so a preview using this provider renders one variant. Its
     * points, at x 0 and 1 with y 1 and 2, draw a single rising segment labelled "1" and "2".
     */
    override val values: Sequence<MultiLineChartUIModel> = sequenceOf(
        MultiLineChartUIModel(
            points = listOf(
                MultiLineChartDatum(x = 0f, y = 1f, label = "1"),
                MultiLineChartDatum(x = 1f, y = 2f, label = "2")
            ),
            title = "title",
            color = Color.Blue
        )
    )
}
