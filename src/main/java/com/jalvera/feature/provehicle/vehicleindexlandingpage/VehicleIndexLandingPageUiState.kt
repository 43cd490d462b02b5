/*
 * Models the landing page screen state as either Loading or Success, where Success carries the
 * response, which may still be null.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleIndexLandingPageResponse

sealed class VehicleIndexLandingPageUiState : BaseUiState() {
    data object Loading : VehicleIndexLandingPageUiState()
    data class Success(val data: VehicleIndexLandingPageResponse?) : VehicleIndexLandingPageUiState()
}
