/*
 * A legend row's label and the colour of its circle.
 */
package com.jalvera.arch.ui.view.chart

data class LegendData(val label: String, val color: Int)
