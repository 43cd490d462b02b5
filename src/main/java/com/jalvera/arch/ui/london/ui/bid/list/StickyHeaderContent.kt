/*
 * Builds the sticky header that shows the live auction item in two forms: a LazyItemScope
 * composable wired through the small action classes, and a class whose operator invoke uses inline
 * lambdas. Both wrap an AnimatedVisibility in an onGloballyPositioned modifier whose callback
 * keeps corporateStickyIsFirstItem up to date. Inside, a Box stacks the actions column under a
 * DraggableCardSimple. The card content reads that same flag and the item's entry in timerMap, so
 * a change to either recomposes the card. The two forms differ in callback types: the composable
 * passes ids that may be null, while the class only calls back when the id is present.
 */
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
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent


/**
 * Every callback gets the item id even when it is null, through action objects that are built
 * again on each recomposition.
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
    // The visibility flag drives the expand and collapse animations, and the position listener is
    // attached to this container.
    AnimatedVisibility(
        visible = isHeaderVisible,
        modifier = Modifier
            .onGloballyPositioned(remember {
                // A remember without keys keeps the listener made on first composition, so it
                // keeps writing to the MutableState it was first given.
                StickyHeaderPositionListener(
                    corporateStickyIsFirstItem,
                )
            }),
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation()
    ) {
        // Later Box children are drawn on top, so the card declared after the actions column
        // covers it until it is dragged.
        Box(
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.P))
                .withTestTag("bid_sticky_header_box"),
            contentAlignment = Alignment.CenterEnd
        ) {
            // A null item id is looked up as -1L, so the heart shows as faved only if -1L is in
            // the list.
            actionsColumn(
                isFaved = favedItemIdsList.contains(liveAuctionItem?.id ?: -1L),
                onActionClick = FavedItemAndCollapseAction(
                    onItemFaved, liveAuctionItem, onBidItemCollapsed
                ),
            )
            // If both ids are null the card counts as revealed. Offset example: a store id of 5
            // against a seller store of 7, with control not true, gives 70F. The same store, or
            // control true, gives 0F.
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


/**
 * Sticky header content of the bid list: the live auction item with its
 * favourite action behind a draggable card.
 */
internal class StickyHeaderContent(
    private val bidItems: State<List<AuctionModel>>,
    private val isHeaderVisible: Boolean,
    private val corporateStickyIsFirstItem: MutableState<Boolean>,
    private val favedItemIdsList: List<Long>,
    private val liveAuctionItem: AuctionModel?,
    private val isSellerStoreId: Long?,
    private val isSellerStoreControle: Boolean?,
    private val revealedItemId: Long?,
    private val onItemFaved: (Long) -> Unit,
    private val onBidItemCollapsed: (Long) -> Unit,
    private val onBidItemExpanded: (Long) -> Unit,
    private val timerMap: SnapshotStateMap<Long, Long>,
    private val defaultExtendedTime: Long?,
    private val hasAddOn: Boolean?,
    private val isShowPrice: Boolean?,
    private val onItemClicked: (Long) -> Unit
) {
    /**
     * Builds the same header as the composable above, but the callbacks take non-null ids and fire
     * only when the item has an id.
     */
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") stickyHeader: LazyItemScope) {
        // The animations are created on each composition and handed to AnimatedVisibility below.
        val enterAnimation = enterExpandAnimation()
        val exitAnimation = exitCollapseAnimation()

        // Recreated only when the bid items state changes
        val updatePositionCallback = remember(bidItems) {
            { coordinates: LayoutCoordinates ->
                corporateStickyIsFirstItem.value =
                    bidItems.value.isNotEmpty() && coordinates.positionInParent().y <= 0f
            }
        }
        // This modifier sits on the animated container, so the reported position is that of the
        // whole header.
        val headerModifier = Modifier.onGloballyPositioned(updatePositionCallback)

        // Unlike the composable version, the flag here is true for any y of 0f or less, so a
        // header pushed above the parent also counts as first.
        AnimatedVisibility(
            visible = isHeaderVisible,
            modifier = headerModifier,
            enter = enterAnimation,
            exit = exitAnimation
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.P))
                    .withTestTag("bid_sticky_header_box"),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The actions column is composed before the card, so the card covers it.
                actionsColumn(favedItemIdsList.contains(liveAuctionItem?.id ?: -1L)) {
                    // With no id, a tap does nothing: neither the favourite nor the collapse
                    // callback runs.
                    liveAuctionItem?.id?.let {
                        onItemFaved(it)
                        // Collapse runs right after the favourite call, with no delay between
                        // them.
                        onBidItemCollapsed(it)
                    }
                }

                // No offset when the item belongs to the seller's own store
                val showStoreIcon = isSellerStoreId == liveAuctionItem?.sellerStoreId ||
                    isSellerStoreControle == true

                // The card is revealed only when revealedItemId matches this item's id.
                DraggableCardSimple(
                    isRevealed = revealedItemId == liveAuctionItem?.id,
                    offset = (if (showStoreIcon) 0f else 70f).toDp(),
                    onExpanded = { liveAuctionItem?.id?.let { onBidItemExpanded(it) } },
                    onCollapsed = { liveAuctionItem?.id?.let { onBidItemCollapsed(it) } }
                ) {
                    // This reads the snapshot map inside the content, so a new timer value for
                    // this id recomposes only the card. A null id finds no timer.
                    val timerMapVal = timerMap[liveAuctionItem?.id]
                    // Reading the flag here ties the card's recomposition to the position callback
                    // that writes it.
                    val stickyIsFirstItemVal = corporateStickyIsFirstItem.value

                    // isSticky is always true here, which lets BidItem tell the header copy apart
                    // from the list rows.
                    BidItem(
                        isSticky = true,
                        item = liveAuctionItem,
                        onCardClicked = { liveAuctionItem?.id?.let { onItemClicked(it) } },
                        timer = timerMapVal,
                        stickyIsFirstItem = stickyIsFirstItemVal,
                        defaultExtendedTime = defaultExtendedTime,
                        hasAddOn = hasAddOn,
                        isShowPrice = isShowPrice
                    )
                }
            }
        }
    }
}
