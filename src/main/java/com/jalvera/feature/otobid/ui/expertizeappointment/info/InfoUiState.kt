/*
 * Defines the info screen states, moving from Init to Loading to Success, where Success may carry
 * null data.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.ExpertiseInformationDomainModel

sealed class InfoUiState : BaseUiState() {
    data object Init : InfoUiState()
    data object Loading : InfoUiState()
    data class Success(val data: ExpertiseInformationDomainModel?) : InfoUiState()
}
