package com.jalvera.feature.london.ui.favorite

import com.jalvera.domain.london.model.response.favorite.FavoriteAuctionDomainModel

/**
 * Content-type provider that puts every row under the same null content type.
 */
class OnGoingBidsItemContentType(
    private val items: List<FavoriteAuctionDomainModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The element is only read; no content type is assigned.
        items[index]
        // Reading items[index] still throws for an index outside the list.
        return null
    }
}
