/*
 * Models the screen's three load outcomes: loading, error, or success with a model.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import com.jalvera.core.ui.BaseUiState

sealed class VehicleIndexBasicInfoUiState : BaseUiState() {
    data object Loading : VehicleIndexBasicInfoUiState()
    data object Error : VehicleIndexBasicInfoUiState()
    /**
     * A Success with null data is still a success state.
     */
    data class Success(val data: VehicleInfoItemUIModel?) : VehicleIndexBasicInfoUiState()
}
