/*
 * Zero-argument click callback that forwards to the view model's onNoteSectionOptionsButtonClicked
 * handler.
 */
package com.jalvera.london.ui.buynow.detail

class NoteSectionOptionsAction(
    private val viewModel: BuyNowDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onNoteSectionOptionsButtonClicked()
    }
}
