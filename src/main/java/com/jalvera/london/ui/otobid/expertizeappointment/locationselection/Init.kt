/*
 * Initial screen state, held before the places request starts.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object Init : LocationSelectionUiState()
