/*
 * Holds the loaded appointment confirmation details together with location data for the success
 * screen; either value may be null.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success

import com.jalvera.london.data.remote.model.otobid.response.AppointmentConfirmedInformationResponse
import com.jalvera.london.ui.data.AppointmentSuccessLocationData

/**
 * `data` comes from the use case response, while `locationData` comes from the navigation
 * argument.
 */
internal data class Success(
    val data: AppointmentConfirmedInformationResponse?,
    val locationData : AppointmentSuccessLocationData?
) : SuccessUiState()
