package com.jalvera.feature.classifiedclip.vehicle.createclip

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.classifiedclip.vehicle.model.response.CheckVehicleClassifiedClipDomainModel
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel

/**
 * UI State for CreateVehicleClassifiedClipScreen.
 */
sealed class CreateVehicleClassifiedClipUIState : BaseUiState() {
    /**
     * Success state.
     *
     * @param checkVehicleClassifiedClipDomainModel Result of the classified clip check, if any
     */
    data class Success(
        val vehicleClassifiedClipDomainModel: VehicleClassifiedClipDomainModel,
        val checkVehicleClassifiedClipDomainModel: CheckVehicleClassifiedClipDomainModel?,
    ) : CreateVehicleClassifiedClipUIState()

    /**
     * State without loaded data.
     */
    data object Unit : CreateVehicleClassifiedClipUIState()
}
