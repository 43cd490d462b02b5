/*
 * Sealed base for this screen's UI states, extending the shared BaseUiState.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success

import com.jalvera.core.ui.BaseUiState

sealed class SuccessUiState : BaseUiState()
