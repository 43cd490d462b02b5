/*
 * A closed set of screen states for this screen, built on the shared `BaseUiState` base.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.core.ui.BaseUiState

@StabilityInferred(parameters = 1)
sealed class VehicleExtraAttributesUiState : BaseUiState()
