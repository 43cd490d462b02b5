/*
 * Collects constant test-tag strings that UI tests use to find the vehicle market analysis
 * screen's title, date, minimum, maximum, average and median price titles, and vehicle count
 * title.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

internal object CityWideVehicleMarketScreenTestTags{

    const val TEST_TAG_TITLE ="vehicleMarketAnalysis_title"
    const val TEST_TAG_DATE="vehicleMarketAnalysis_date"
    const val TEST_TAG_MIN_PRICE_TITLE ="vehicleMarketAnalysis_minPriceTitle"
    const val TEST_TAG_MAX_PRICE_TITLE ="vehicleMarketAnalysis_maxPriceTitle"
    const val TEST_TAG_AVERAGE_PRICE_TITLE ="vehicleMarketAnalysis_averagePriceTitle"
    const val TEST_TAG_MEDIAN_PRICE_TITLE ="vehicleMarketAnalysis_medianPriceTitle"
    const val TEST_TAG_MEDIAN_VEHICLE_COUNT_TITLE ="vehicleMarketAnalysis_vehicleCountTitle"
}
