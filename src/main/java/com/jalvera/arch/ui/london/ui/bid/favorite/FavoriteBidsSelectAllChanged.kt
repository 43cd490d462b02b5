/*
 * Forwards a nullable select-all state unchanged to the view model's selectAll.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

class FavoriteBidsSelectAllChanged(private val viewModel: FavoriteBidsViewModel) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        viewModel.selectAll(p1)
    }
}
