/*
 * Top bar cancel handler. It logs the cancel action through the view model and then runs onClose,
 * so the log is sent before the screen closes.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction

private class TopAppBarCancelAction(
    private val viewModel: PersonalInformationViewModel,
    private val onClose: () -> Unit
): () -> Unit {
    override fun invoke() {
        viewModel.sendEdrLog(SellAutoBidAction.CancelClicked)
        onClose()
    }
}
