/*
 * No-argument callback passing the stored favorite's auctionId to onSelect, skipped entirely when
 * the auctionId is null.
 */
package com.jalvera.feature.london.ui.favorite

import com.jalvera.domain.london.model.response.favorite.FavoriteAuctionDomainModel

internal class NotifyWithAuctionId(
    private val item: FavoriteAuctionDomainModel,
    private val onSelect: (Long) -> Unit,
) : () -> Unit {
    override fun invoke() {
        item.auctionId?.let(onSelect)
    }
}
