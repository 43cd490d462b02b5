/*
 * Models the result screen as loading or loaded. Success may carry a null response, so a loaded
 * state does not guarantee data.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

sealed class VehicleIndexResultUiState : BaseUiState() {

    data object Loading : VehicleIndexResultUiState()

    data class Success(
        val data: VehicleIndexResultResponse?
    ) : VehicleIndexResultUiState()
}
