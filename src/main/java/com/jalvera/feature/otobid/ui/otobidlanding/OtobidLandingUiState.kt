/*
 * Models the Otobid landing screen as three states: not started, loading, and success carrying
 * optional, possibly null, domain information.
 */
package com.jalvera.feature.otobid.ui.otobidlanding

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.OtobidInformationDomainModel

sealed class OtobidLandingUiState : BaseUiState() {
    data object Init : OtobidLandingUiState()
    data object Loading : OtobidLandingUiState()

    data class Success(
        val data: OtobidInformationDomainModel?
    ) : OtobidLandingUiState()
}
