/*
 * Handles the top app bar cancel click by logging CancelClicked through the view model first, then
 * calling onClose.
 */
package com.jalvera.london.ui.otobid.basicinfo

import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction

internal class BasicInfoTopAppBarCancelAction(
    private val viewModel: BasicInfoViewModel,
    private val onClose: () -> Unit
): () -> Unit {
    override operator fun invoke() {
        viewModel.sendEdrLog(
            SellAutoBidAction.CancelClicked
        )
        onClose()
    }
}
