/*
 * UI state set when the on-demand auction transform request fails.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess

object Error : VehicleValuationSuccessUiState()
