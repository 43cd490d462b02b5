/*
 * Callback for the cancel button that first logs a cancel-click event through the view model and
 * then runs the supplied close callback.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction

internal class DateSelectionCancelAction(
    private val viewModel: DateSelectionViewModel,
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.sendEdrLog(SellAutoBidAction.CancelClicked)
        onClose()
    }
}
