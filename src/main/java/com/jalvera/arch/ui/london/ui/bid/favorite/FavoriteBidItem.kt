/*
 * Lays out one favourite auction as a row: a checkbox that animates in and out, then the common
 * BidItem card. The card is fed a BidItemUiModel built from the FavoriteBidModel. Its bottom holds
 * a bid status row for live auctions that are not buy-now, and always the timer row, which gets
 * the remaining time, the bid count, the prices and the list response's defaultExtendedTime.
 * Checked state and checkbox visibility come in from the caller, so this composable keeps no
 * selection state of its own.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.arch.ui.london.data.BidItemUiModel
import com.jalvera.arch.ui.london.ui.bid.favorite.data.AuctionType
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavListResponse
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavoriteBidModel
import com.jalvera.arch.ui.london.ui.common.BidItem
import com.jalvera.arch.ui.london.ui.common.BidItemBottomContent
import com.jalvera.arch.ui.london.ui.common.BidItemTimerBottomContent
import com.jalvera.common.extensions.withTestTag

/**
 * One favourite auction card. A tap goes to [onCheckChange]; a long tap or the checkbox (shown
 * while [checkBoxVisibility] holds) reports the item's new selection through [onBidChange]. The
 * list response gives the extension window from which the timer blinks.
 */
@Composable
internal fun FavoriteBidItem(
    item: FavoriteBidModel,
    timeLeft: Long?,
    onCheckChange: () -> Unit,
    onBidChange: ((Boolean, Long?) -> Unit)?,
    isChecked: Boolean,
    checkBoxVisibility: Boolean,
    isPossessionExist: FavListResponse?,
) {
    // A null live flag counts as not live, which also hides the bid status row below.
    val isLive = item.live == true
    val isBuyNow = item.type == AuctionType.BUY_NOW
    Row(
        modifier = Modifier.withTestTag("favorite_bid_item"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnimatedVisibility(visible = checkBoxVisibility) {
            Checkbox(
                checked = isChecked,
                onCheckedChange = FavoriteBidItemSelectListener(onBidChange, item),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .size(18.dp)
                    .withTestTag("favorite_bid_item_checkbox"),
            )
        }
        // A tap always calls onCheckChange, whether or not the checkbox is shown. A long tap
        // always reports true with the auction id, and does nothing when onBidChange is null.
        BidItem(
            isLive = isLive,
            isBuyNow = isBuyNow,
            auctionType = item.type,
            checked = isChecked,
            onItemClicked = { onCheckChange() },
            onItemLongClicked = { onBidChange?.invoke(true, item.auctionId) },
            itemUiModel = BidItemUiModel(
                auctionId = item.auctionId,
                thumbnailUrl = item.thumbnail,
                title = item.title,
                attributeList = item.attributes?.map { it.value.orEmpty() },
                auctionOrder = item.sessionOrderFormatted,
            ),
            bottomContent = {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Buy-now items take no bids, so they have no bid status row.
                    if (isLive && !isBuyNow) {
                        BidItemBottomContent(item.userBidStatus, item.automatic)
                    }
                    // A null offer count stays null after the Long conversion. Without a list
                    // response the blink start time is null, and hasAddOn is always null for
                    // favourites.
                    BidItemTimerBottomContent(
                        isLive = isLive,
                        isBuyNow = isBuyNow,
                        timeToShow = timeLeft,
                        totalBidCount = item.totalOfferCount?.toLong(),
                        latestPrice = item.lastBidPrice,
                        startingPrice = item.startingPrice,
                        animationStartTime = isPossessionExist?.defaultExtendedTime,
                        hasAddOn = null,
                    )
                }
            },
        )
    }
}
