/*
 * Failure state carrying the ErrorType the phone verification screen shows.
 */
package com.jalvera.london.ui.otobid.phoneverification.main

import com.jalvera.london.ui.otobid.phoneverification.ErrorType

internal data class Error(
    val code: ErrorType,
) : PhoneVerificationUiState()
