/*
 * Holds one slice's value, legend title and shared slice/legend color.
 */
package com.jalvera.feature.provehicle.components.chart.piechart

import androidx.compose.ui.graphics.Color

data class PieChartUIModel(
    val value: Float,
    val title: String,
    val color: Color,
)
