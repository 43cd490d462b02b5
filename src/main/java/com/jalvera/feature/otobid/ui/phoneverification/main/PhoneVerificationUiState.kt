/*
 * Models the phone verification screen's states: Init before any request, Loading while the
 * valuation call runs, Success with a possibly null result, and Error carrying an ErrorType.
 */
package com.jalvera.feature.otobid.ui.phoneverification.main

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import com.jalvera.feature.otobid.ui.phoneverification.ErrorType

sealed class PhoneVerificationUiState : BaseUiState() {
    data class Success(val data: VehicleValuationCreateDomainModel?) : PhoneVerificationUiState()
    data object Loading : PhoneVerificationUiState()
    data object Init : PhoneVerificationUiState()
    data class Error(val code: ErrorType) : PhoneVerificationUiState()
}
