/*
 * Forwards each lazy-list item to BidListItem, but shifts the index it passes by the number of
 * bidItems entries whose userType is CORPORATE_SELLER_CONTACT. The model itself still comes from
 * items at the unshifted p2. Reading bidItems.value inside the composable makes this call
 * recompose when that state changes.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

class BidListItemContentOffset(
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
    private val bidItems: State<List<AuctionModel>?>,
) {

    @Composable
    fun invoke(
        p1: LazyItemScope,
        p2: Int,
    ) {
        // With p2 = 3 and bidItems holding two corporate seller contact entries, BidListItem gets
        // index 5 but items[3]. A null bidItems.value gives an offset of 0.
        BidListItem(
            // index is shifted by the number of corporate seller contact items listed before
            p2 + (if (bidItems.value != null) bidItems.value?.filter { auctionModel ->
                auctionModel.userType == "CORPORATE_SELLER_CONTACT"
            }?.size ?: 0 else 0),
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
