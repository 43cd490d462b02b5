/*
 * Holds one chart point: an x position, an optional y value and an optional label.
 */
package com.jalvera.feature.provehicle.components.chart.multilinechart

data class MultiLineChartDatum(
    val x: Float,
    val y: Float?,
    val label: String?
)
