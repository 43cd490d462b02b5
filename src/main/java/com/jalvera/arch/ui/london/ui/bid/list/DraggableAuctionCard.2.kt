package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

/**
 * Holds the data for one draggable auction card. The card's extended time is looked up by item id
 * in the timer map. The sticky-first state decides how the card is drawn at the top of the list.
 */
internal class DraggableAuctionCard(
    private val timerMap: SnapshotStateMap<Long?, Long?>,
    private val liveAuctionItem: AuctionModel?,
    private val defaultExtendedTime: Long?,
    private val hasAddOn: Boolean?,
    private val isShowPrice: Boolean?,
    private val corporateStickyIsFirstItemState: MutableState<Boolean>,
    private val onItemClicked: (Long?) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // A null item or a missing map entry gives a null extended time.
        AuctionCard(
            draggable = true,
            auction = liveAuctionItem,
            clickIsShowDetail = ItemClickAction(onItemClicked, liveAuctionItem),
            extendedTime = timerMap[liveAuctionItem?.id],
            isCorporateStickyFirstItem = isCorporateStickyFirstItem(
                corporateStickyIsFirstItemState
            ),
            defaultExtendedTime = defaultExtendedTime,
            hasAddOn = hasAddOn,
            shouldShowPrice = isShowPrice
        )
    }
}
