/*
 * Exposes the view model's favorites refresh as a plain no-argument function.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

class FavoriteBidsRefreshAction(private val viewModel: FavoriteBidsViewModel) : () -> Unit {
    override fun invoke() = viewModel.refreshFavorites()
}
