/*
 * Clears the selected auction by passing null to the view model's timer state.
 */
package com.jalvera.feature.london.ui.buynow.list

internal class BuyNowClearSelectionAction(
    private val viewModel: BuyNowListViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateUiStateTimer(null)
    }
}
