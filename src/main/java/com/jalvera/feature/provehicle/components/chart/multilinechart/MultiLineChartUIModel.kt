/*
 * Holds one chart series: its points, legend title and colour.
 */
package com.jalvera.feature.provehicle.components.chart.multilinechart

import androidx.compose.ui.graphics.Color

data class MultiLineChartUIModel(val points: List<MultiLineChartDatum>, val title: String, val color: Color)
