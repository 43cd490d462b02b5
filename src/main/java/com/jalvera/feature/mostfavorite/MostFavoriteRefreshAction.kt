/*
 * Starts a reload of the favorites list flagged as pull-to-refresh.
 */
package com.jalvera.feature.mostfavorite

internal class MostFavoriteRefreshAction(
    private val viewModel: MostFavoriteViewModel
) {
    operator fun invoke() {
        viewModel.loadMostFavorites(isPullToRefresh = true)
    }
}
