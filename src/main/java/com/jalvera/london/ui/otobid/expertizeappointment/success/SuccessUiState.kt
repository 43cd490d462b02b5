/*
 * Defines the sealed state family for the expertise appointment success screen.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success

import com.jalvera.core.ui.BaseUiState

sealed class SuccessUiState : BaseUiState()
