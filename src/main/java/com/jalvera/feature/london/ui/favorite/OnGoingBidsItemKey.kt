/*
 * Adapts a two-argument key function to an index-only function by looking up the item at each
 * index and passing both along.
 */
package com.jalvera.feature.london.ui.favorite

import com.jalvera.domain.london.model.response.favorite.FavoriteAuctionDomainModel

class OnGoingBidsItemKey(
    val key: (
        index: Int,
        item: FavoriteAuctionDomainModel
    ) -> Any,
    private val items: List<FavoriteAuctionDomainModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws from the lookup before key runs.
        return key(index, items[index])
    }
}
