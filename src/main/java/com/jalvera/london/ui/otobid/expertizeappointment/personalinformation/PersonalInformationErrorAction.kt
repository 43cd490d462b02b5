/*
 * Maps an API error code from the personal information step to an appointment error type and
 * handles it. Time-period, deadline and slot errors go to handleApiException with the
 * make-appointment-again action and then return to location selection. A same-vehicle error uses
 * the cancel action and stays on this screen.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.feature.otobid.ui.expertizeappointment.ExpertizeAppointmentErrorType

internal class PersonalInformationErrorAction(
    private val viewModel: PersonalInformationViewModel,
    private val onBackToLocationSelection: () -> Unit
) : (SahiException.ApiException) -> Unit {
    override fun invoke(exception: SahiException.ApiException) {
        // A null errorCode, or a code with no mapped type, falls through to the else branch, so
        // the exception is ignored.
        when(exception.errorCode?.let { ExpertizeAppointmentErrorType.getExpertizeAppointmentErrorType(it) }) {
            ExpertizeAppointmentErrorType.TIME_PERIOD_ERROR,
            ExpertizeAppointmentErrorType.DEADLINE_EXPIRED_ERROR,
            ExpertizeAppointmentErrorType.SLOT_NOT_AVAILABLE
                -> {
                handleApiException(exception, SellAutoBidAction.MakeAppointmentAgainButtonClicked, viewModel)
                onBackToLocationSelection()
            }
            ExpertizeAppointmentErrorType.SAME_VEHICLE_ERROR
                -> handleApiException(exception, SellAutoBidAction.CancelClicked, viewModel)
            else -> {}
        }
    }
}
