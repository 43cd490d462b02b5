/*
 * Singleton UI state held before the appointment data request starts.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success

object Init : SuccessUiState()
