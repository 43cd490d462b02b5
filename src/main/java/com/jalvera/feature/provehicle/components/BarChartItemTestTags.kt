/*
 * Holds the test tag that UI tests use to find the bar chart's host view.
 */
package com.jalvera.feature.provehicle.components

internal object BarChartItemTestTags {
    const val BAR_CHART_ITEM_PARENT = "bar_chart_item_parent"
}
