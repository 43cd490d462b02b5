/*
 * Test tag strings for the price history column and its chart.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

object PriceHistoryItemTestTags {
    const val PRICE_HISTORY_PARENT = "price_history_item_parent"
    const val PRICE_HISTORY_CHART = "price_history_item_line_chart"
}
