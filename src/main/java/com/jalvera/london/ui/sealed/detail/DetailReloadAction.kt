/*
 * Exposes the view model's detail fetch as a reusable no-argument callback.
 */
package com.jalvera.london.ui.sealed.detail

private class DetailReloadAction(
    private val viewModel: SealedAuctionDetailViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.getSealedAuctionDetail()
    }
}
