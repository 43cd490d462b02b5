package com.jalvera.london.ui.otobid.vehiclevaluationsuccess

import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.PreValuationInformationResponse

/**
 * Final UI state carrying the pre-valuation data, or null when init skips the fetch because the
 * value is "-1".
 */
data class Success(val data: PreValuationInformationResponse?) :
    VehicleValuationSuccessUiState()
