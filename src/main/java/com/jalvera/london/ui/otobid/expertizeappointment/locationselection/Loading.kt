/*
 * Screen state set while the expertize places request is in progress.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object Loading : LocationSelectionUiState()
