package com.jalvera.london.ui.otobid.vehiclevaluationsuccess

/**
 * UI state shown while the pre-valuation request is still in progress.
 */
object Loading : VehicleValuationSuccessUiState()
