package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jalvera.R
import com.jalvera.arch.ui.london.data.BidItemUiModel
import com.jalvera.arch.ui.london.ui.common.BidItem
import com.jalvera.arch.ui.london.ui.common.BidItemTimerBottomContent
import com.jalvera.arch.ui.london.ui.customviews.draggable.ActionsColumn
import com.jalvera.arch.ui.london.ui.customviews.draggable.DraggableCardSimple
import com.jalvera.arch.ui.london.util.dpToPx
import com.jalvera.common.extensions.withTestTag
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

/**
 * One auction row of the bid list: reaching the last loaded row asks for the next page; the card
 * can be dragged aside to reveal the favourite action behind it. Only the row whose id equals
 * [revealedItemId] is shown open.
 */
@Composable
internal fun BidListItem(
    index: Int,
    lastIndex: Int,
    onLoadNextPage: () -> Unit,
    favedItemIdsList: List<Long>,
    onItemFaved: (Long) -> Unit,
    onBidItemCollapsed: (Long) -> Unit,
    item: AuctionModel,
    revealedItemId: Long?,
    onBidItemExpanded: (Long) -> Unit,
    timerMap: SnapshotStateMap<Long, Long>,
    onItemClicked: (Long) -> Unit,
    defaultExtendedTime: Long?,
    hasAddOn: Boolean?,
    isShowPrice: Boolean?,
) {
    if (index == lastIndex) {
        LaunchedEffect(lastIndex) { onLoadNextPage() }
    }
    Divider(color = colorResource(id = R.color.d1), thickness = 0.5.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .withTestTag("bid_list_item"),
        contentAlignment = Alignment.CenterEnd,
    ) {
        val itemId = item.id
        // Faving closes the row again, so the action column hides after the tap.
        ActionsColumn(
            isFaved = itemId != null && favedItemIdsList.contains(itemId),
            onFavClicked = {
                if (itemId != null) {
                    onItemFaved(itemId)
                    onBidItemCollapsed(itemId)
                }
            },
        )
        DraggableCardSimple(
            isRevealed = itemId != null && revealedItemId == itemId,
            cardOffset = 70f.dpToPx(),
            onExpand = { if (itemId != null) onBidItemExpanded(itemId) },
            onCollapse = { if (itemId != null) onBidItemCollapsed(itemId) },
        ) {
            BidItemCard(
                isDraggable = true,
                liveAuctionItem = item,
                actionOnItemClicked = { id -> if (id != null) onItemClicked(id) },
                timer = timerMap[itemId],
                isStickyFirstItem = false,
                defaultExtendedTime = defaultExtendedTime,
                hasAddOn = hasAddOn,
                isShowPrice = isShowPrice,
            )
        }
    }
}

/**
 * The card of one auction: thumbnail, title, attributes and the timer/price line. The card is drawn
 * collapsed while [isStickyFirstItem] holds (its sticky header is pinned at the top of the list);
 * the timer blinks once less than [defaultExtendedTime] is left. [isDraggable] tells that the card
 * lies on a draggable row; the card draws the same either way.
 */
@Composable
internal fun BidItemCard(
    isDraggable: Boolean,
    liveAuctionItem: AuctionModel?,
    actionOnItemClicked: (Long?) -> Unit,
    timer: Long?,
    isStickyFirstItem: Boolean,
    defaultExtendedTime: Long?,
    hasAddOn: Boolean?,
    isShowPrice: Boolean?,
) {
    val isLive = liveAuctionItem?.isLive == true
    BidItem(
        isCollapsed = isStickyFirstItem,
        isLive = isLive,
        canShowPlate = !liveAuctionItem?.plateNumber.isNullOrEmpty(),
        onItemClicked = actionOnItemClicked,
        itemUiModel = BidItemUiModel(
            auctionId = liveAuctionItem?.id,
            thumbnailUrl = liveAuctionItem?.thumbnail,
            title = liveAuctionItem?.title,
            attributeList = liveAuctionItem?.bidAttributes?.map { it.value.orEmpty() },
            plateNumber = liveAuctionItem?.plateNumber,
            cityName = liveAuctionItem?.cityName,
            auctionOrder = liveAuctionItem?.sessionOrderFormatted,
            userType = liveAuctionItem?.userType,
        ),
        bottomContent = {
            BidItemTimerBottomContent(
                isLive = isLive,
                timeToShow = timer,
                totalBidCount = liveAuctionItem?.totalBidCount,
                latestPrice = liveAuctionItem?.latestPrice,
                startingPrice = liveAuctionItem?.startingPrice,
                animationStartTime = defaultExtendedTime,
                hasAddOn = hasAddOn,
                isShowPrice = isShowPrice,
            )
        },
    )
}
