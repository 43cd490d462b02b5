/*
 * Closed set of UI states for the phone verification code screen, built on BaseUiState.
 */
package com.jalvera.london.ui.otobid.phoneverification.code

import com.jalvera.core.ui.BaseUiState

sealed class PhoneVerificationCodeUiState : BaseUiState()
