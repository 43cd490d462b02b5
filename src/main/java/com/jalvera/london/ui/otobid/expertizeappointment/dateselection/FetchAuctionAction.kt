/*
 * Callback that starts the view model's auction fetch when invoked.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

internal class FetchAuctionAction(
    private val viewModel: DateSelectionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchOtobidTransformAuction()
    }
}
