package com.jalvera.arch.ui.view.chart

/**
 * A null list leaves the chart's current data untouched.
 */
fun DefaultPieChart.setEntries(entries: List<DefaultPieEntry>?) {
    entries?.let { this.updateData(entries) }
}
