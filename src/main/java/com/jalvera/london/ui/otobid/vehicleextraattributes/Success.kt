/*
 * The screen state that holds a loaded extra-attributes response; `data` may be null, and the view
 * model copies its lists into separate flows.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.london.data.remote.model.otobid.response.ExtraAttributesResponse

@StabilityInferred(parameters = 0)
internal data class Success(
  val data: ExtraAttributesResponse?,
) : VehicleExtraAttributesUiState()
