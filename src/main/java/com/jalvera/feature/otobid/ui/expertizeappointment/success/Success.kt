/*
 * UI state holding the confirmed appointment response and the location details passed in through
 * navigation.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success

import com.jalvera.domain.otobid.model.AppointmentConfirmedInformationDomainModel
import com.jalvera.feature.otobid.model.AppointmentSuccessLocationUiModel

/**
 * Both fields are nullable, so a screen can render this state without location data.
 */
data class Success(
    val data: AppointmentConfirmedInformationDomainModel?,
    val locationData: AppointmentSuccessLocationUiModel?
) : SuccessUiState()
