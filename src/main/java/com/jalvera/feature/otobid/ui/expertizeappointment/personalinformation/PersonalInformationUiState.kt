/*
 * Four states for the personal information screen. Only Success carries data, and each of its
 * three domain results is nullable, so a Success may still lack any of them.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.DeliverInformationDomainModel
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel

sealed class PersonalInformationUiState : BaseUiState() {
    data object Init : PersonalInformationUiState()
    data object Loading : PersonalInformationUiState()
    data object Error : PersonalInformationUiState()
    data class Success(
        val data: VehicleValuationCreateDomainModel?,
        val ownerResponse: DeliverInformationDomainModel?,
        val representativeResponse: DeliverInformationDomainModel?
    ) : PersonalInformationUiState()
}
