/*
 * Callable submit handler for the address content that logs a firm-update click, then returns to
 * location selection.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction

internal class AddressContentSubmitAction(
    private val viewModel: PersonalInformationViewModel,
    private val onBackToLocationSelection: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The log is sent before the back callback runs.
        viewModel.sendEdrLog(SellAutoBidAction.UpdateExpertiseFirmClicked)
        onBackToLocationSelection()
    }
}
