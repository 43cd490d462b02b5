/*
 * Stateless object used as the starting value of the code screen's uiState flow.
 */
package com.jalvera.london.ui.otobid.phoneverification.code

object Init : PhoneVerificationCodeUiState()
