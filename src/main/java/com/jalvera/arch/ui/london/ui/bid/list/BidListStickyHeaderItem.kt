package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import com.jalvera.arch.ui.london.util.scaledOffset
import com.jalvera.common.extensions.tagged
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

/**
 * The UI item as a sticky header.
 *
 * @param bidItems The list of items displayed in the screen.
 * @param isHeaderVisible The boolean state for sticky header visibility.
 * @param individualStickyIsFirstItem The position state for the current item being visited.
 * @param favedItemIdsList The id list of favorite bid items.
 * @param liveAuctionItem The item of AuctionModel to display.
 * @param isSellerStoreId The id of the seller store.
 * @param isSellerStoreControle The boolean value if it is the seller store control.
 * @param revealedItemId The id of the revealed card item.
 * @param onItemFaved The lambda function to be called when the item to be faved.
 * @param onBidItemCollapsed The lambda function to be called when the item to be collapsed.
 * @param onBidItemExpanded The lambda function to be called when the item to be expanded.
 * @param timerMap The mutable map of item ids and time left.
 * @param defaultExtendedTime The default extended time.
 * @param hasAddOn A boolean flag indicating whether the item has an add-on or not.
 * @param isShowPrice A boolean flag indicating whether the item's price is to be displayed or not.
 * @param onItemClicked A lambda function to be invoked when the item is clicked.
 */
internal class BidListStickyHeaderItem(
    private val bidItems: State<List<AuctionModel>>,
    private val isHeaderVisible: Boolean,
    private val individualStickyIsFirstItem: MutableState<Boolean>,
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
    private val onItemClicked: (Long) -> Unit,
) {

    /**
     * Renders the live auction item as a sticky header that animates in and out with
     * isHeaderVisible. Every action and the card itself receive liveAuctionItem, so a null item
     * still renders, using the fallback id below.
     */
    @Composable
    fun LazyItemScope.Content() {
        // The animations are created outside AnimatedVisibility so the same enter and exit specs
        // apply on every change of isHeaderVisible.
        val enterAnimation = enterExpandAnimation()
        val exitAnimation = exitCollapseAnimation()

        // The positioning callback is remembered per bidItems state, so a new lambda is built only
        // when that state object changes, not on every recomposition.
        AnimatedVisibility(
            visible = isHeaderVisible,
            modifier = Modifier.onGloballyPositioned(
                remember(bidItems) {
                    // On each layout pass this updates individualStickyIsFirstItem, which
                    // bidCardContent reads below, so the header and card agree on whether the item
                    // is first on screen.
                    onTopOfTheListChanged(
                        bidItems = bidItems,
                        itemIsFirstInListOnScreen = individualStickyIsFirstItem
                    )
                }
            ),
            enter = enterAnimation,
            exit = exitAnimation
        ) {
            // Alignment.CenterEnd places the actions column at the trailing edge, where the
            // draggable card reveals it when dragged open.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.bid_sticky_header_background))
                    .tagged("bid_sticky_header_box"),
                contentAlignment = Alignment.CenterEnd
            ) {
                // With no live item the id falls back to -1, which normally matches no faved id,
                // so the fave icon shows as not faved.
                val itemId = liveAuctionItem?.id ?: -1L
                actionsColumn(
                    isFaved = favedItemIdsList.contains(itemId),
                    onFaveClicked = bidItemFaveCallback(
                        onFaveClicked = onItemFaved,
                        bidItem = liveAuctionItem,
                        onCloseItem = onBidItemCollapsed
                    )
                )
                // The card shows as expanded only while revealedItemId equals this item's id, so
                // one revealed id across the list keeps a single card open.
                DraggableCardSimple(
                    isExpanded = revealedItemId == liveAuctionItem?.id,
                    offsetForHiddenSection = scaledOffset(
                        dpValue = if (isSellerStoreId != liveAuctionItem?.sellerStoreId && isSellerStoreControle != true) {
                            // The 70 dp hidden section is reserved only when the item's
                            // sellerStoreId differs from isSellerStoreId and isSellerStoreControle
                            // is not true. A null isSellerStoreControle counts as not true.
                            70f
                        } else {
                            // A zero offset leaves nothing to drag open, so the actions stay
                            // hidden.
                            0f
                        }
                    ),
                    onExpandClicked = bidItemExpandCallback(
                        onBidItemExpanded = onBidItemExpanded,
                        bidItem = liveAuctionItem
                    ),
                    onCollapseClicked = bidItemCollapseCallback(
                        onBidItemCollapsed = onBidItemCollapsed,
                        bidItem = liveAuctionItem
                    ),
                    content = bidCardContent(
                        timerMap = timerMap,
                        bidItem = liveAuctionItem,
                        defaultExtendedTime = defaultExtendedTime,
                        hasAddOn = hasAddOn,
                        isShowPrice = isShowPrice,
                        itemIsFirstInListOnScreen = individualStickyIsFirstItem,
                        onItemClicked = onItemClicked
                    )
                )
            }
        }
    }
}
