/*
 * Loaded state holding the valuation and vehicle responses, both nullable; the screen shows its
 * main content for it.
 */
package com.jalvera.london.ui.otobid.basicinfo

import com.jalvera.london.data.remote.model.otobid.response.JatoVehicleResponse
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse

internal data class Success(
    val data: VehicleValuationCreateResponse?,
    val jatoVehicleResponse: JatoVehicleResponse?
) : BasicInfoUiState()
