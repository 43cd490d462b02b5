/*
 * Sealed root for this screen's states, such as Init, Loading and Success, extending BaseUiState.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.core.ui.BaseUiState

@StabilityInferred(parameters = 1)
sealed class LocationSelectionUiState : BaseUiState()
