package com.jalvera.london.ui.otobid.vehiclevaluationsuccess

import com.jalvera.core.ui.BaseUiState

/**
 * Closed set of states for the valuation screen, built on the shared base UI state.
 */
sealed class VehicleValuationSuccessUiState : BaseUiState()
