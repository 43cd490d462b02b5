/*
 * Clears the view model's download flag by setting it to false.
 */
package com.jalvera.london.ui.sealed.detail

internal fun sealedAuctionDetailDownloadStatusReset(viewModel: SealedAuctionDetailViewModel) {
    viewModel.downloadStatus.value = false
}
