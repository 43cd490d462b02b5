/*
 * Callable submit handler for the date-time content that logs an appointment-time update click,
 * then runs the back callback.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction

internal class DateTimeContentSubmitAction(
    private val viewModel: PersonalInformationViewModel,
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.sendEdrLog(SellAutoBidAction.UpdateAppointmentTimeClicked)
        onBack.invoke()
    }
}
