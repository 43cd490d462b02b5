/*
 * Click callback that sends the captured favorite to the view model's onFavIconClicked and shows
 * the message that call reports back through onCompleted.
 */
package com.jalvera.feature.london.ui.favorite

import android.content.Context
import android.widget.Toast
import com.jalvera.domain.london.model.response.favorite.FavoriteAuctionDomainModel

internal class RemoveFavoriteAction(
    private val model: FavoriteAuctionsViewModel,
    private val item: FavoriteAuctionDomainModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The short Toast uses the captured context and appears only when the view model invokes
        // onCompleted.
        model.onFavIconClicked(item, onCompleted = { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        })
    }
}
