/*
 * Handles the favorite-icon tap for one bid. It passes the item to the view model's
 * onFavIconClicked and shows each message its callback delivers as a short Toast.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import android.content.Context
import android.widget.Toast
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavoriteBidModel

internal class FavoriteBidsRemoveAction(
    private val viewModel: FavoriteBidsViewModel,
    private val item: FavoriteBidModel,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onFavIconClicked(item) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }
}
