/*
 * Renders one auction history entry as a tappable white card with a shadow. The top row shows a
 * thumbnail beside a column with the session order, title and attribute chips. The bottom row
 * shows the bid status, a live badge and a timer for live auctions, then a bid count line, then a
 * right-aligned column of labels and the last bid price. Optional fields that are null are skipped
 * rather than shown as placeholders, and a tap hands the whole domain model back through
 * onItemClicked.
 */
package com.jalvera.feature.london.ui.auctionhistory.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.UserBidStatus
import com.jalvera.feature.london.ui.components.auctionlistimage.AuctionListImage
import com.jalvera.feature.london.ui.components.auctionlistimage.AuctionListImageData
import com.jalvera.feature.london.ui.components.auctionlisttitle.AuctionListTitle
import com.jalvera.feature.london.ui.components.auctionlisttitle.AuctionListTitleData
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.feature.london.ui.theme.mediumGray
import com.ixterio.theme.SColor

/**
 * Small badge placed beside the timer for live auctions, drawn as white 10sp text on a
 * paletteColor13 box with 2dp corners.
 */
@Composable
fun LiveInfo() {
    // The first padding sits outside the background and acts as a margin; the last padding sits
    // inside the coloured box around the text.
    Text(
        modifier = Modifier
            .padding(start = 4.dp, top = 4.dp)
            .background(paletteColor13, RoundedCornerShape(2.dp))
            .wrapContentSize()
            .padding(vertical = 2.dp, horizontal = 3.dp),
        text = stringResource(id = R.string.G2),
        color = Color.White,
        fontSize = 10.sp
    )
}

/**
 * animationStartTime is not used here and is handed to AuctionTimer unchanged, null included.
 */
@Composable
fun RegularAuctionItem(
    auction: AuctionHistoryAuctionItemDomainModel,
    animationStartTime: Long?,
    onItemClicked: (item: AuctionHistoryAuctionItemDomainModel) -> Unit
) {
    // The composition local must hold a LegacyAppBridgeProvider, or this cast throws
    // ClassCastException.
    val appBridgeProvider =
        LocalLegacyAppBridge.current as LegacyAppBridgeProvider
    // Modifier order matters: the 2dp bottom padding lies outside the shadow and spaces stacked
    // cards, the shadow is drawn before the white fill, and clickable comes after padding(8.dp),
    // so only the area inside that padding reacts to taps.
    Column(
        modifier = Modifier
            .padding(bottom = 2.dp)
            .shadow(
                elevation = 2.dp,
                ambientColor = paletteColor11,
                spotColor = paletteColor11
            )
            .background(Color.White)
            .padding(8.dp)
            .clickable(onClick = {
                onItemClicked.invoke(auction)
            }),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The image request carries the headers from the bridge, so the thumbnail loads with
            // the same headers the bridge supplies.
            AuctionListImage(
                 AuctionListImageData(
                     url = auction.thumbnail,
                     tbCookies = appBridgeProvider.getHeaders(),
                     contentScale = ContentScale.Fit
                )

            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        top = 4.dp,
                        bottom = 1.dp,
                        start = 8.dp,
                        end = 2.dp
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The session order line appears only for live auctions; takeIf gives null
                // otherwise, and let then skips the Text.
                auction.sessionOrderFormatted.takeIf {auction.live}?.let {
                    Text(text = it , color = mediumGray, fontSize = 11.sp)
                }

                AuctionListTitle(
                     AuctionListTitleData(
                        title = auction.title,
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                // A null attribute list is passed on as null, while a null value inside the list
                // becomes an empty string, so the list keeps its length.
                BulletTextChipList(
                     BulletTextChipListData(
                        items = auction.attributes?.map {it.value.orEmpty()},
                        chipTextSize = 12.sp,
                    ).apply {
                        // The chip list's modifier is set after construction through apply, not as
                        // a constructor argument.
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(all = 0.dp)
                    }
                )
            }
        }

        // SpaceBetween spreads the children across the width; when the auction is not live there
        // are two children instead of three, so the bid count moves to the start edge.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ){
            if(auction.live) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // No status line is shown if the model's status is null or the mapped value is
                    // null.
                    auction.userBidStatus?.let {
                        UserBidStatus.getBidStatus(it)
                    }?.let {
                        Text(
                            text = stringResource(id = it.textResId),
                            color = it.textColor,
                            fontSize = 12.sp
                        )
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        LiveInfo()

                        Spacer(modifier = Modifier.width(4.dp))

                        // A group status of exactly "PAUSED" sets isStreamingPaused for the timer;
                        // any other value, null included, leaves it false.
                        AuctionTimer(
                             AuctionTimerData(
                                timeToShow = auction.remainingTime,
                                textColor = if(auction.auctionGroupStatus == "PAUSED") SColor.Primitive.timerText else SColor.Primitive.timerText,
                                numberFontSize = 14.sp,
                                textFontSize = 12.sp,
                                animationStartTime = animationStartTime,
                                isStreamingPaused = auction.auctionGroupStatus == "PAUSED"
                            )
                        )
                    }
                }
            }
            Text(
                text = buildAnnotatedString {
                    // Traced cases: a count of 3 gives a bold "3" followed by K0; 0 gives only L0;
                    // null passes this check and appends an empty bold span, then L0; -1 gives a
                    // bold "-1" followed by L0.
                    if(auction.totalBidCount != 0L) {
                        withStyle(style = SpanStyle(
                            color = paletteColor19,
                            fontWeight = FontWeight.Bold
                        )
                        ) {
                            append(auction.totalBidCount?.toString() ?: "")
                        }
                    }
                    // Null is treated as 0 here, so only a positive count selects K0.
                    if((auction.totalBidCount ?: 0L) > 0L) {
                        append(stringResource(id = R.string.K0))
                    } else {
                        append(stringResource(id = R.string.L0))
                    }
                },
                color = mediumGray,
                fontSize = 11.sp,
            )

            // Right-hand column: its texts are end-aligned and pushed toward the bottom of the
            // row.
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End
            ) {

                // The automatic-bid label needs both flags; an automatic auction that is no longer
                // live shows no label.
                if(auction.live && auction.automatic) {
                    Text(text = stringResource(id = R.string.w1), color = SColor.Primitive.automaticBidText, fontSize = 12.sp)
                }

                // The finalized status is shown as the model gives it, with no mapping or
                // formatting.
                auction.finalizedStatus?.let{
                    Text(text = it, color = paletteColor11, fontSize = 12.sp)
                }

                // The last bid price is already a formatted string; the 8dp top padding separates
                // it from the labels above, even when neither label is shown.
                auction.lastBidPrice?.let {
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = it,
                        color = paletteColor1,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }







    }


}
