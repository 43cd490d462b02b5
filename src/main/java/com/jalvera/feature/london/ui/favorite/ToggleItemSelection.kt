/*
 * One-argument callback that toggles the captured favorite's selection in the view model, working
 * from that stored item instead of its argument.
 */
package com.jalvera.feature.london.ui.favorite

import com.jalvera.domain.london.model.response.favorite.FavoriteAuctionDomainModel

internal class ToggleItemSelection(
    private val model: FavoriteAuctionsViewModel,
    private val item: FavoriteAuctionDomainModel,
) : (Long?) -> Unit {
    override fun invoke(id: Long?) {
        model.toggleItemSelection(item)
    }
}
