/*
 * Pulls the integer that a report type plots from each chart item.
 */
package com.jalvera.feature.provehicle.components.chart.reportline

import com.jalvera.data.provehicle.remote.model.ChartItem

internal fun interface ReportTypeCallback {
    fun extractValue(item: ChartItem): Int
}
