/*
 * State set while the valuation request is in progress.
 */
package com.jalvera.london.ui.otobid.phoneverification.main

internal object Loading : PhoneVerificationUiState()
