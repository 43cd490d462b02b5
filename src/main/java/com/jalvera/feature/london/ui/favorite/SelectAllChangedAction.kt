/*
 * Forwards a nullable checked value to the view model's select-all handler.
 */
package com.jalvera.feature.london.ui.favorite

class SelectAllChangedAction(private val viewModel: FavoriteAuctionsViewModel) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        viewModel.onSelectAllChanged(value)
    }
}
