package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.enterExpandAnimation
import com.jalvera.arch.ui.london.ui.common.exitCollapseAnimation
import com.jalvera.arch.ui.london.ui.customviews.draggable.DraggableCardSimple
import com.jalvera.arch.ui.london.ui.customviews.draggable.actionsColumn
import com.jalvera.arch.ui.london.util.toDp
import com.jalvera.common.extensions.withTestTag
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

/**
 * Sticky header showing the live auction item as a swipeable card. All item-specific actions read
 * liveAuctionItem?.id, so a null item passes null ids to every callback.
 */
@Composable
internal fun LazyItemScope.StickyHeaderContent(
    isHeaderVisible: Boolean,
    corporateStickyIsFirstItem: MutableState<Boolean>,
    favedItemIdsList: List<Long>,
    liveAuctionItem: AuctionModel?,
    isSellerStoreId: Long?,
    isSellerStoreControle: Boolean?,
    revealedItemId: Long?,
    onItemFaved: (Long?) -> Unit,
    onBidItemCollapsed: (Long?) -> Unit,
    onBidItemExpanded: (Long?) -> Unit,
    timerMap: SnapshotStateMap<Long, Long>,
    defaultExtendedTime: Long?,
    hasAddOn: Boolean?,
    isShowPrice: Boolean?,
    onItemClicked: (Long?) -> Unit,
) {
    // Visibility animates, but the position listener stays attached so corporateStickyIsFirstItem
    // keeps updating while the header expands or collapses.
    AnimatedVisibility(
        visible = isHeaderVisible,
        modifier = Modifier
            .onGloballyPositioned(remember {
                // Remembered so the same listener instance is reused across recompositions instead
                // of a new one each time.
                StickyHeaderPositionListener(
                    corporateStickyIsFirstItem,
                )
            }),
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation()
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.P))
                .withTestTag("bid_sticky_header_box"),
            contentAlignment = Alignment.CenterEnd
        ) {
            // A null live item looks up -1L in the faved list, so the heart shows as faved only if
            // -1L is in that list.
            actionsColumn(
                isFaved = favedItemIdsList.contains(liveAuctionItem?.id ?: -1L),
                onActionClick = FavedItemAndCollapseAction(
                    onItemFaved, liveAuctionItem, onBidItemCollapsed
                ),
            )
            // A 70 offset leaves room for the actions behind the card. It applies only when the
            // store id differs from the item's seller store and the store check isn't true;
            // otherwise the offset is 0 and the actions stay hidden.
            DraggableCardSimple(
                isRevealed = revealedItemId == liveAuctionItem?.id,
                actionsOffSet = (if (isSellerStoreId != liveAuctionItem?.sellerStoreId && isSellerStoreControle != true) 70F else 0F).toDp(),
                onExpand = ExpandAction(onBidItemExpanded, liveAuctionItem),
                onCollapse = CollapseAction(onBidItemCollapsed, liveAuctionItem),
                content = {
                    DraggableCardContent(
                        timerMap = timerMap,
                        liveAuctionItem = liveAuctionItem,
                        defaultExtendedTime = defaultExtendedTime,
                        hasAddOn = hasAddOn,
                        isShowPrice = isShowPrice,
                        corporateStickyIsFirstItem = corporateStickyIsFirstItem,
                        onItemClicked = onItemClicked
                    )
                }
            )
        }
    }
}
