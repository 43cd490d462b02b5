/*
 * Composes a draggable BidItemCard for one live auction and reads its timer and sticky-first flag
 * from shared Compose state. The timer is looked up in timerMap by the auction id. The card's
 * click handler is an AuctionSelectAction built from onItemClicked and the same auction.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class DraggableAuctionCard(
    private val timerMap: SnapshotStateMap<Long, Long>,
    private val liveAuctionItem : AuctionModel?,
    private val defaultExtendedTime : Long?,
    private val hasAddOn: Boolean?,
    private val isShowPrice : Boolean?,
    private val individualStickyIsFirstItem: MutableState<Boolean>,
    private val onItemClicked: (Long?) -> Unit,
){
    @Composable
    fun invoke(scope: BoxScope) {
        val individualIsStickyFirstItem = individualStickyIsFirstItem.value
        val liveId = liveAuctionItem?.id
        // Gives null when the item or its id is null, or when the map has no entry for it; reading
        // the snapshot map here makes the composition update when that entry changes.
        val timer = timerMap[liveId]

        BidItemCard(
            isDraggable = true,
            liveAuctionItem = liveAuctionItem,
            actionOnItemClicked = AuctionSelectAction(onItemClicked,liveAuctionItem),
            timer = timer,
            isStickyFirstItem = individualIsStickyFirstItem,
            defaultExtendedTime = defaultExtendedTime,
            hasAddOn = hasAddOn,
            isShowPrice = isShowPrice,
        )
    }
}
