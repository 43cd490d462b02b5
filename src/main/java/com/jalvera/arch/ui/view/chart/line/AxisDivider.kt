/*
 * Pairs an axis label with an integer weight.
 */
package com.jalvera.arch.ui.view.chart.line

data class AxisDivider(val label: String, val weight: Int)
