/*
 * The singleton screen state shown while the extra-attributes request reports loading.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal object Loading : VehicleExtraAttributesUiState()
