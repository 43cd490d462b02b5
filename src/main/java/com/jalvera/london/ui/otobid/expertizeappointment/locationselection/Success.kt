/*
 * Screen state carrying the loaded places response, which may be null; as a data class it compares
 * by content.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.london.data.remote.model.otobid.response.ExpertizePlacesResponse

@StabilityInferred(parameters = 0)
data class Success(
    val data: ExpertizePlacesResponse?
) : LocationSelectionUiState()
