/*
 * Holds the screen's state as loading, a result or an error message; being sealed lets a when over
 * it cover every case.
 */
package com.jalvera.feature.provehicle.vehicleindexquery

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleIndexQueryResponse

/**
 * UI State for Vehicle Index Query screen
 */
sealed class VehicleIndexQueryUiState : BaseUiState() {

    data object Loading : VehicleIndexQueryUiState()

    /**
     * The response may be null, so consumers must handle empty data.
     */
    data class Success(
        val data: VehicleIndexQueryResponse?
    ) : VehicleIndexQueryUiState()

    data class Error(
        val message: String
    ) : VehicleIndexQueryUiState()
}
