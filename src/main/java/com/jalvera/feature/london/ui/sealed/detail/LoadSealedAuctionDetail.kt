/*
 * Adapts the view model's detail load into a plain no-argument Unit function.
 */
package com.jalvera.feature.london.ui.sealed.detail

internal class LoadSealedAuctionDetail(
    private val viewModel: SealedAuctionDetailViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.getSealedAuctionDetail()
    }
}
