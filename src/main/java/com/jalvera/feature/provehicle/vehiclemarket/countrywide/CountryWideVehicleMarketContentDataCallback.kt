/*
 * Hands a country comparison response straight to the given callback, unchanged, in the caller's
 * coroutine.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonResponse

internal suspend fun callContentDataCallback(
    data: CountryMarketAnalysisComparisonResponse,
    callback: (CountryMarketAnalysisComparisonResponse) -> Unit
) {
    callback(data)
}
