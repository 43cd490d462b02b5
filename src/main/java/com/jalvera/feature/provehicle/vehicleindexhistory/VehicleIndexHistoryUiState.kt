/*
 * Screen states for the index history view: Loading first, then Success holding the response,
 * which may be null.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleIndexHistoryResponse

sealed class VehicleIndexHistoryUiState : BaseUiState() {
    data object Loading : VehicleIndexHistoryUiState()
    data class Success(val data: VehicleIndexHistoryResponse?) : VehicleIndexHistoryUiState()
}
