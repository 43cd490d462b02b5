/*
 * Confirm action for the address section: it logs the expertise-firm update click through the view
 * model, then runs the back callback.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction

class AddressContentOnConfirm(
    private val viewModel: DateSelectionViewModel,
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.sendEdrLog(SellAutoBidAction.UpdateExpertiseFirmClicked)
        onBack()
    }
}
