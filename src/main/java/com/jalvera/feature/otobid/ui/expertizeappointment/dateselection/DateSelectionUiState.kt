/*
 * Models the date-selection screen's states as initial, loading, error, or success carrying a
 * possibly null DateTimeSelectDomainModel, all extending BaseUiState.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.DateTimeSelectDomainModel

sealed class DateSelectionUiState : BaseUiState() {
    data object Init : DateSelectionUiState()
    data object Loading : DateSelectionUiState()
    data class Success(
        val data: DateTimeSelectDomainModel?
    ) : DateSelectionUiState()

    data object Error : DateSelectionUiState()
}
