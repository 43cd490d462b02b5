/*
 * Models the city-wide market screen as either loading or loaded with a market comparison
 * response, which may itself be null.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.MarketAnalysisComparisonResponse

sealed class CityWideVehicleMarketUIState : BaseUiState() {

    data object Loading : CityWideVehicleMarketUIState()
    data class Success(
        val data: MarketAnalysisComparisonResponse?
    ) : CityWideVehicleMarketUIState()
}
