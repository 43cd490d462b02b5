/*
 * The singleton starting screen state, set before any request runs.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal object Init : VehicleExtraAttributesUiState()
