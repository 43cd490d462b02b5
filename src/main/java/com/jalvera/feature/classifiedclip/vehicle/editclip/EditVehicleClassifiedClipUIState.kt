/*
 * UI states for editing a vehicle clip: Unit carries no data, and Success wraps the loaded domain
 * model.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel

sealed class EditVehicleClassifiedClipUIState: BaseUiState() {

    internal data object Unit : EditVehicleClassifiedClipUIState()

    internal data class Success(val data: VehicleClassifiedClipDomainModel): EditVehicleClassifiedClipUIState()

}
