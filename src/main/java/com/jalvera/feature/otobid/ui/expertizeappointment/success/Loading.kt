/*
 * Singleton UI state shown while the appointment data request runs.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success

object Loading : SuccessUiState()
