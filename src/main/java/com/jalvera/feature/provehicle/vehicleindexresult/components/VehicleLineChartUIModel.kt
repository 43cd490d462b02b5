package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.ui.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ixterio.theme.SColor

/**
 * Each point is one chart datum, whose null y is left out of the line; the formatters turn raw x
 * and y floats into axis labels.
 */
data class VehicleLineChartUIModel(
    val points: List<VehicleChartDatum>,
    val title: String? = null,
    val color: Color = SColor.Primitive.defaultColor,
    val xValueFormatter: ValueFormatter,
    val yValueFormatter: ValueFormatter,
)
