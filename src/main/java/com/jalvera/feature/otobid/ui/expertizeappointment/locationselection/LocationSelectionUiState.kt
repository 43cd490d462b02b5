/*
 * Defines the states of the location selection screen: Init before loading starts, Loading, then
 * Success carrying possibly null place data.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.ExpertizePlacesDomainModel

sealed class LocationSelectionUiState : BaseUiState() {
    data object Init : LocationSelectionUiState()

    data object Loading : LocationSelectionUiState()

    data class Success(val data: ExpertizePlacesDomainModel?) : LocationSelectionUiState()
}
