/*
 * State holding the possibly null valuation response after a successful phone check.
 */
package com.jalvera.london.ui.otobid.phoneverification.main

import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse

internal data class Success(
    val data: VehicleValuationCreateResponse?
) : PhoneVerificationUiState()
