/*
 * Closed set of states that the phone verification screen's uiState can hold.
 */
package com.jalvera.london.ui.otobid.phoneverification.main

import com.jalvera.core.ui.BaseUiState

sealed class PhoneVerificationUiState : BaseUiState()
