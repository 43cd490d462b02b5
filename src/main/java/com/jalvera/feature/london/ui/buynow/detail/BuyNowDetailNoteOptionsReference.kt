/*
 * Adapts the view model into a no-argument function that forwards each call to its note options
 * handler.
 */
package com.jalvera.feature.london.ui.buynow.detail

internal class BuyNowDetailNoteOptionsReference(
    private val viewModel: BuyNowDetailViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onNoteSectionOptionsButtonClicked()
}
