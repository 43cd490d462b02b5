/*
 * Renders the view model's info banner by calling Initialize with the banner manager as receiver.
 */
package com.jalvera.london.ui.sealed.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.StickyHeaderInfoBanner(
    viewModel: SealedAuctionDetailViewModel
) {
    with(viewModel.infoBannerManager) { Initialize() }
}
