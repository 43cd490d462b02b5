/*
 * Describes one bar: its value, its axis name and its colour, each nullable.
 */
package com.jalvera.feature.provehicle.components

import androidx.compose.ui.graphics.Color

data class BarChartUIModel(
    val yCoordinate: Float?,
    val yCoordinateName: String?,
    val color: Color?
)
