/*
 * Declares the initial success-screen state, held before any loading starts.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success

internal object Init : SuccessUiState()
