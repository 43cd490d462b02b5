/*
 * Renders one auction-history entry as a Compose card, with the image, title and attribute chips
 * in the top row and the bid status, live badge with countdown, bid count and price in the bottom
 * row. The whole card is clickable and hands the auction, the current Context and the navigator
 * provider to the caller's onItemClicked, so navigation is decided outside this code. Several
 * parts appear only when the nullable isLeading flag is exactly true: the top label, the status,
 * badge and timer column, and the highest-bid text. LiveInfo is the small badge placed in that
 * leading-only block.
 */
package com.jalvera.london.ui.auctionhistory.view

import android.content.Context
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.liveBadgeBackground
import com.jalvera.common.components.theme.neutralColor
import com.jalvera.common.components.theme.priceColor
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.LocalNavigatorProvider
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse
import com.jalvera.london.ui.components.auctionlistimage.AuctionListImage
import com.jalvera.london.ui.components.auctionlistimage.AuctionListImageData
import com.jalvera.london.ui.components.auctionlisttitle.AuctionListTitle
import com.jalvera.london.ui.components.auctionlisttitle.AuctionListTitleData
import com.jalvera.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.london.ui.theme.gray
import com.jalvera.london.ui.theme.green
import com.jalvera.london.ui.theme.red
import com.ixterio.theme.SColor

/**
 * Small badge label. The first padding sets its gap from neighbouring content, and the padding
 * after the background widens the rounded red area around the text.
 */
@Composable
fun LiveInfo() {
    Text(
        text = stringResource(id = R.string.auction_live_label),
        modifier = Modifier
            .padding(start = 4.dp, top = 4.dp)
            .background(liveBadgeBackground, shape = RoundedCornerShape(2.dp))
            .wrapContentSize()
            .padding(horizontal = 3.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 10.sp
    )
}

/**
 * defaultExtendedTime is passed unchanged to the timer as animationStartTime, and it may be null.
 */
@Composable
fun RegularAuctionItem(
    auction: AuctionHistoryResponse.AuctionHistoryAuctionItemModel,
    defaultExtendedTime: Long?,
    onItemClicked: (AuctionHistoryResponse.AuctionHistoryAuctionItemModel, Context, AppNavigatorProvider) -> Unit
) {
    // These locals are read here during composition because the clickable lambda below is not
    // composable and cannot read .current itself.
    val appNavigator = LocalNavigatorProvider.current
    val tbBridge = LocalAppBridge.current
    val context = LocalContext.current
    // Modifier order matters here. The bottom padding sits outside the shadow, which leaves a gap
    // between stacked cards. The white background covers the 8dp padding. Because clickable comes
    // after that padding, the click area is the content region inside the 8dp inset.
    Column(
        modifier = Modifier.padding(bottom = 2.dp).shadow(
            elevation = 2.dp,
            spotColor = neutralColor,
            ambientColor = neutralColor
        ).background(Color.White).padding(8.dp).clickable { onItemClicked.invoke(auction, context, appNavigator) },
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The bridge's searchParams are sent with the image request as tbCookies.
            // ContentScale.Fit shows the whole image without cropping.
            AuctionListImage(
                data = AuctionListImageData(
                    url = auction.imageUrl,
                    tbCookies = tbBridge.searchParams,
                    contentScale = ContentScale.Fit
                )
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 8.dp, top = 4.dp, end = 2.dp, bottom = 1.dp),
            ) {
                // isLeading is nullable, so comparing it with true treats null the same as false.
                // The top label also needs a non-null topLabel.
                if (auction.isLeading == true) {
                    auction.topLabel?.let { topLabel ->
                        Text(text = topLabel, color = green, fontSize = 11.sp)
                    }
                }
                AuctionListTitle(data = AuctionListTitleData(title = auction.title))
                Spacer(modifier = Modifier.height(4.dp))
                // Only each attribute's value is shown. A null attributes list passes null items
                // through to the chip list.
                val chipData = BulletTextChipListData(items = auction.attributes?.map { it.value }, chipTextSize = 12.sp)
                // The modifier is set on the data object before it is handed to
                // BulletTextChipList, so it must stay ahead of that call.
                chipData.setModifier(
                    Modifier.wrapContentSize().padding(0.dp)
                )
                BulletTextChipList(data = chipData)
            }
        }
        // SpaceBetween spreads whichever children are present. When the auction is not leading,
        // the left column is missing, so the bid text moves to the start and the price column
        // stays at the end.
        Row(
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            if (auction.isLeading == true) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Both the colour and the string resource come from the status object. When
                    // the status is null, only the spacer and the badge row remain.
                    auction.userBidStatus?.let { bidStatus ->
                        val color = bidStatus.textColor
                        Text(text = stringResource(id = bidStatus.textResId), color = color, fontSize = 12.sp)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        LiveInfo()
                        Spacer(modifier = Modifier.width(4.dp))
                        AuctionTimer(
                            data = AuctionTimerData(
                                timeToShow = auction.timeToShow,
                                textColor = red,
                                textFontSize = 14.sp,
                                numberFontSize = 12.sp,
                                animationStartTime = defaultExtendedTime
                            )
                        )
                    }
                }
            }
            // Bold bid count (skipped only when it is exactly zero) followed by the suffix text
            val annotatedString = buildAnnotatedString {
                // Worked cases: a bidCount of 3 gives a bold gray "3" followed by the suffix text.
                // A bidCount of 0 gives only the no-bid text. A null bidCount passes this check
                // but appends an empty string, then maps to 0 below and also shows the no-bid
                // text.
                if (auction.bidCount != 0L) {
                    withStyle(
                        style = SpanStyle(
                            color = gray,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(auction.bidCount?.toString() ?: "")
                    }
                }
                append(
                    if ((auction.bidCount ?: 0L) > 0L) {
                        stringResource(id = R.string.auction_bid_count_suffix)
                    } else {
                        stringResource(id = R.string.auction_no_bid_text)
                    }
                )
            }
            // Green is the default for the whole string, and the gray bold span overrides it only
            // for the count digits.
            Text(text = annotatedString, color = green, fontSize = 11.sp)
            Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.End) {
                // The highest-bid text needs both flags to be exactly true, so a null value in
                // either flag hides it.
                if (auction.isLeading == true && auction.isHighest == true) {
                    Text(text = stringResource(id = R.string.auction_highest_bid_text), color = SColor.Primitive.highlight, fontSize = 12.sp)
                }
                auction.subtitle?.let { subtitle ->
                    Text(text = subtitle, color = neutralColor, fontSize = 12.sp)
                }
                // The top padding separates the bold price from the subtitle or highest-bid text
                // above it within the end-aligned column.
                auction.priceText?.let { priceText ->
                    Text(
                        text = priceText,
                        color = priceColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
            }
        }
    }
}
