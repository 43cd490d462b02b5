/*
 * Models the country-wide market screen as either loading or loaded with filter and content
 * responses.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonFilterResponse
import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonResponse

sealed class CountryWideVehicleMarketUIState : BaseUiState() {
    data object Loading : CountryWideVehicleMarketUIState()

    /**
     * Either response may be null, so Success can be built with only one of them present.
     */
    data class Success(
        val filterData: CountryMarketAnalysisComparisonFilterResponse?,
        val contentData: CountryMarketAnalysisComparisonResponse?
    ) : CountryWideVehicleMarketUIState()
}
