/*
 * Sealed root for this screen's UI states, built on the shared BaseUiState.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import com.jalvera.core.ui.BaseUiState

sealed class PersonalInformationUiState : BaseUiState()
