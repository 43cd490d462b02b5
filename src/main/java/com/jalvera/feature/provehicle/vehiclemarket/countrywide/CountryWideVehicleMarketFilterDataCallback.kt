package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonFilterResponse

/**
 * Hands a country comparison filter response straight to the given callback, unchanged, in the
 * caller's coroutine.
 */
internal suspend fun callFilterDataCallback(
    data: CountryMarketAnalysisComparisonFilterResponse,
    callback: (CountryMarketAnalysisComparisonFilterResponse) -> Unit
) {
    callback(data)
}
