package com.jalvera.data.provehicle.remote.request

/**
 * The filter the user last changed on the country-wide comparison; its name is sent as the
 * request's clickAction.
 */
enum class CountryMarketAnalysisComparisonClickAction {
    TYPE,
    DATE,
}
