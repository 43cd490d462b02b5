/*
 * Models three sealed UI states: initial, loading, and success carrying extra-attributes data.
 */
package com.jalvera.feature.otobid.ui.vehicleextraattributes

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.ExtraAttributesDomainModel

sealed class VehicleExtraAttributesUiState : BaseUiState() {
    data object Init : VehicleExtraAttributesUiState()
    data object Loading : VehicleExtraAttributesUiState()
    /**
     * Data is nullable, so consumers must handle a success state with no attributes.
     */
    data class Success(val data: ExtraAttributesDomainModel?) : VehicleExtraAttributesUiState()
}
