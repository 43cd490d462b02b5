/*
 * Declares the state shown while appointment confirmation details are being fetched.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success

internal object Loading : SuccessUiState()
