/*
 * Handles API errors from appointment submission. It maps the exception's error code to an
 * appointment error type, then logs and navigates according to that type.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.feature.otobid.ui.expertizeappointment.ExpertizeAppointmentErrorType

class SubmitErrorHandler(
    private val viewModel: DateSelectionViewModel,
    private val onBack: () -> Unit,
) : (SahiException.ApiException) -> Unit {
    override fun invoke(exception: SahiException.ApiException) {
        // A null error code gives a null type, which falls to the else branch and does nothing.
        val errorType = exception.errorCode?.let {
            ExpertizeAppointmentErrorType.getExpertizeAppointmentErrorType(it)
        }
        when (errorType) {
            // Time period, deadline and slot availability errors are logged as a
            // make-appointment-again click, and then onBack is called.
            ExpertizeAppointmentErrorType.TIME_PERIOD_ERROR,
            ExpertizeAppointmentErrorType.DEADLINE_EXPIRED_ERROR,
            ExpertizeAppointmentErrorType.SLOT_NOT_AVAILABLE,
            -> {
                exception.sendErrorLog(
                    action = SellAutoBidAction.MakeAppointmentAgainButtonClicked,
                    viewModel = viewModel,
                )
                onBack()
            }

            // A same-vehicle error is only logged as a cancel click, and onBack is not called.
            ExpertizeAppointmentErrorType.SAME_VEHICLE_ERROR -> {
                exception.sendErrorLog(
                    action = SellAutoBidAction.CancelClicked,
                    viewModel = viewModel,
                )
            }

            else -> Unit
        }
    }
}
