/*
 * Holds one point of a grouped bar chart; y may be null.
 */
package com.jalvera.feature.provehicle.components.chart.groupedbarschart

data class GroupedBarsChartDatum(
    val x: Float,
    val y: Float?,
)
