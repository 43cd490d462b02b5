package com.jalvera.london.ui.otobid.phoneverification.code

import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse

/**
 * UI state carrying an optional valuation create response; data is mutable and defaults to null.
 */
data class Success(
    var data: VehicleValuationCreateResponse? = null
) : PhoneVerificationCodeUiState()
