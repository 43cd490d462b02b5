/*
 * Carries the places response of the latest load, which may be null.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection

import com.jalvera.london.data.remote.model.otobid.response.ExpertizePlacesResponse

data class Success(val data: ExpertizePlacesResponse?) : CityTownSelectionUiState()
