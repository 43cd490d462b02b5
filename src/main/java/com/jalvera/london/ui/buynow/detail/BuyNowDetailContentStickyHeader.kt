/*
 * Fills the sticky header slot by calling Initialize on the view model's info banner manager
 * during composition.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class BuyNowDetailContentStickyHeader(
    private val viewModel: BuyNowDetailViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        viewModel.infoBannerManager.Initialize()
    }
}
