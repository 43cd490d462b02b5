/*
 * Holds one chart series: its points, legend title and bar colour.
 */
package com.jalvera.feature.provehicle.components.chart.groupedbarschart

import androidx.compose.ui.graphics.Color

data class GroupedBarsChartUIModel(
    val points: List<GroupedBarsChartDatum>, val title: String, val color: Color
)
