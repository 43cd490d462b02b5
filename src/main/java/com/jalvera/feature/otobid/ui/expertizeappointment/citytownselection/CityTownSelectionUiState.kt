/*
 * Holds the selection screen's loading states: the starting Init, Loading during a fetch, and
 * Success, which carries a places result that may be null.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.ExpertizePlacesDomainModel

/**
 * The UI state of the expertise appointment city/town selection
 */
internal sealed class CityTownSelectionUiState : BaseUiState() {
    data object Init : CityTownSelectionUiState()
    data object Loading : CityTownSelectionUiState()
    data class Success(
        val data: ExpertizePlacesDomainModel?
    ) : CityTownSelectionUiState()
}
