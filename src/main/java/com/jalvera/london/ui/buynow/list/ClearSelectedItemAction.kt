/*
 * Function object that clears the view model's selected item when invoked.
 */
package com.jalvera.london.ui.buynow.list

internal class ClearSelectedItemAction(private val viewModel: BuyNowListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clearSelectedItem()
    }
}
