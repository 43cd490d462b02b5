/*
 * Zero-argument callback that hands the captured favorite's auction id to onSelect and does
 * nothing when that id is null.
 */
package com.jalvera.feature.london.ui.favorite

import com.jalvera.domain.london.model.response.favorite.FavoriteAuctionDomainModel

internal class InvokeWithAuctionId(
    private val item: FavoriteAuctionDomainModel,
    private val onSelect: (Long) -> Unit,
) : () -> Unit {
    override fun invoke() {
        item.auctionId?.let(onSelect)
    }
}
