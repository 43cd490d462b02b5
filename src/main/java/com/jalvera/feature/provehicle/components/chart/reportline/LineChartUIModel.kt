/*
 * One chart point; xCoordinateName must hold a whole-number timestamp.
 */
package com.jalvera.feature.provehicle.components.chart.reportline

data class LineChartUIModel(
    val xCoordinate: Float,
    val yCoordinate: Float,
    val xCoordinateName: String,
    val yCoordinateName: String,
)
