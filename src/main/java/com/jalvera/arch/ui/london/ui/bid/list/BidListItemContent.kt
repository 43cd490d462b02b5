/*
 * Adapts a lazy-list item callback to BidListItem: invoke takes the item scope p1 and index p2,
 * reads items[p2], and passes that model on with the index and every stored callback, favourite
 * id, timer map and flag unchanged.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

class BidListItemContent(
    private val items: List<AuctionModel>,
    private val lastIndex: Int,
    private val onLoadNextPage: () -> Unit,
    private val favedItemIdsList: List<Long>,
    private val onItemFaved: (Long) -> Unit,
    private val onBidItemCollapsed: (Long) -> Unit,
    private val revealedItemId: Long?,
    private val onBidItemExpanded: (Long) -> Unit,
    private val timerMap: SnapshotStateMap<Long, Long>,
    private val onItemClicked: (Long) -> Unit,
    private val defaultExtendedTime: Long?,
    private val hasAddOn: Boolean?,
    private val isShowPrice: Boolean?,
) {

    /**
     * p1 is not used, and p2 must lie within items, or the lookup throws IndexOutOfBoundsException
     * before BidListItem runs.
     */
    @Composable
    fun invoke(
        p1: LazyItemScope,
        p2: Int,
    ) {
        BidListItem(
            p2,
            lastIndex,
            onLoadNextPage,
            favedItemIdsList,
            onItemFaved,
            onBidItemCollapsed,
            items[p2],
            revealedItemId,
            onBidItemExpanded,
            timerMap,
            onItemClicked,
            defaultExtendedTime,
            hasAddOn,
            isShowPrice
        )
    }
}
