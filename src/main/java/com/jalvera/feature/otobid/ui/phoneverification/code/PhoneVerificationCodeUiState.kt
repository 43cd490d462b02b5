/*
 * Models the code-entry screen's states: Init before any request, Loading, and Success, which
 * carries an optional created valuation result.
 */
package com.jalvera.feature.otobid.ui.phoneverification.code

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel

sealed class PhoneVerificationCodeUiState : BaseUiState() {

    data class Success(var data: VehicleValuationCreateDomainModel? = null) :
        PhoneVerificationCodeUiState()

    data object Init : PhoneVerificationCodeUiState()

    data object Loading : PhoneVerificationCodeUiState()
}
