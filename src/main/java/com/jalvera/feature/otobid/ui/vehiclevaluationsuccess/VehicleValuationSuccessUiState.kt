/*
 * Defines the states the vehicle valuation success screen moves through; Success may carry a null
 * pre-valuation when nothing was fetched.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.PreValuationInformationDomainModel

sealed class VehicleValuationSuccessUiState : BaseUiState() {
    data object Init : VehicleValuationSuccessUiState()
    data object Loading : VehicleValuationSuccessUiState()
    data class Success(
        val data: PreValuationInformationDomainModel?
    ) : VehicleValuationSuccessUiState()
    data object Error : VehicleValuationSuccessUiState()
}
