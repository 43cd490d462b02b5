/*
 * Models screen state as a sealed choice between Loading and Success; only Success carries the
 * auction list, the isSwipeToRefresh flag and revealedItemId, so while Loading no row counts as
 * revealed.
 */
package com.jalvera.feature.london.ui.buynow.list

import com.jalvera.domain.london.model.response.list.AuctionListDomainModel

sealed class BuyNowListUiState : com.jalvera.core.ui.BaseUiState() {
    data object Loading : com.jalvera.feature.london.ui.buynow.list.BuyNowListUiState()
    data class Success(
        val data: AuctionListDomainModel,
        val isSwipeToRefresh: Boolean,
        val revealedItemId: Long?,
    ) : com.jalvera.feature.london.ui.buynow.list.BuyNowListUiState()
}
