/*
 * Stateless object, one fixed case of the phone verification code screen state.
 */
package com.jalvera.london.ui.otobid.phoneverification.code

object Loading : PhoneVerificationCodeUiState()
