package com.jalvera.london.ui.otobid.vehiclevaluationsuccess

/**
 * Starting UI state, held until the pre-valuation request reports progress.
 */
object Init : VehicleValuationSuccessUiState()
