/*
 * Exposes the view model's resetSelection as a no-argument action for callbacks.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

internal class FavoriteBidsResetSelectionAction(
    private val viewModel: FavoriteBidsViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.resetSelection()
    }
}
