/*
 * Wraps the view model's favorites refresh as a no-argument callback.
 */
package com.jalvera.feature.london.ui.favorite

class RefreshFavoritesAction(private val viewModel: FavoriteAuctionsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshFavoriteAuctions()
    }
}
