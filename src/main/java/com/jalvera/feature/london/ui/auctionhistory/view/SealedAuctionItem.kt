/*
 * Renders one auction history entry as a clickable card: an optional bold date heading, a
 * thumbnail beside the title and attribute chips, and a bottom row with a live badge and
 * countdown, a bid label, and a status and price column. Every value shown comes from the passed
 * AuctionHistoryAuctionItemDomainModel, except the image request headers, which come from
 * LocalLegacyAppBridge. A tap hands that same model back through onItemClicked, and
 * animationStartTime is used only by the countdown timer.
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

import com.jalvera.common.components.theme.getPaletteColor1
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor13
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.auctionlistimage.AuctionListImage
import com.jalvera.feature.london.ui.components.auctionlistimage.AuctionListImageData
import com.jalvera.feature.london.ui.components.auctionlisttitle.AuctionListTitle
import com.jalvera.feature.london.ui.components.auctionlisttitle.AuctionListTitleData
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.feature.london.ui.theme.errorTone
import com.jalvera.feature.london.ui.theme.mediumGray

@Composable
fun SealedAuctionItem(
    auction: AuctionHistoryAuctionItemDomainModel,
    animationStartTime: Long?,
    onItemClicked: (AuctionHistoryAuctionItemDomainModel) -> Unit,
) {
    // Read once per composition so the thumbnail request below can carry the bridge's headers.
    val legacyAppBridge = LocalLegacyAppBridge.current
    // Modifier order matters: the bottom padding sits outside the shadow and gives the gap between
    // cards, the white background is drawn before the 8dp inner padding, and clickable comes after
    // that padding, so only the content area inside it reacts to taps.
    Column(
        modifier = Modifier
            .padding(bottom = 2.dp)
            .shadow(
                elevation = 2.dp,
                ambientColor = getPaletteColor11(),
                spotColor = getPaletteColor11(),
            )
            .background(Color.White)
            .padding(8.dp)
            .clickable(onClick = { onItemClicked(auction) }),
    ) {
        // The heading is skipped entirely when showDate is null, so the image row then becomes the
        // first child.
        auction.showDate?.let { date ->
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                        ),
                    ) { append(date) }
                    // A fixed resource string is appended right after the bold date in the same
                    // Text, so it takes the default weight.
                    append(stringResource(R.string.x0))
                },
                color = getPaletteColor11(),
                fontSize = 14.sp,
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 8.dp),
        ) {
            AuctionListImage(
                data = AuctionListImageData(
                    url = auction.thumbnail,
                    tbCookies = legacyAppBridge.getHeaders(),
                    contentScale = ContentScale.Fit,
                ),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 8.dp, top = 4.dp, end = 2.dp, bottom = 1.dp),
            ) {
                AuctionListTitle(
                    data = AuctionListTitleData(
                        title = auction.title,
                    ),
                )
                Spacer(modifier = Modifier.height(4.dp))
                // A null attributes list gives a null items list, and it is not an empty one.
                BulletTextChipList(
                    data = BulletTextChipListData(
                        items = auction.attributes?.map {
                            // Attributes with a null value become empty strings, so the list keeps
                            // one entry per attribute.
                            it.value.orEmpty()
                        },
                        chipTextSize = 12.sp,
                    ).apply {
                        // The modifier is set on the data object after construction, replacing
                        // whatever default it held.
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(0.dp)
                    },
                )
            }
        }
        // With SpaceBetween, the children spread across the width; when the item is not live only
        // two children exist, so the bid label moves to the start edge.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The badge and countdown appear only for live items; remainingTime feeds the timer
            // unchanged.
            if (auction.live) {
                Row(
                    verticalAlignment = Alignment.Bottom,
                ) {
                    SealedLiveInfo()
                    Spacer(Modifier.width(4.dp))
                    AuctionTimer(
                        AuctionTimerData(
                            timeToShow = auction.remainingTime,
                            textColor = errorTone,
                            numberFontSize = 14.sp,
                            textFontSize = 12.sp,
                            animationStartTime = animationStartTime,
                        ),
                    )
                }
            }

            // The label depends only on whether lastUserBidPrice is set, whatever the live flag
            // and whether or not the price below is shown.
            Text(
                text = stringResource(if (auction.lastUserBidPrice != null) R.string.z0 else R.string.A0),
                color = mediumGray,
                fontSize = 11.sp,
            )

            // Aligned to the end, so the status and the price are stacked against the right edge.
            Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.End) {
                auction.finalizedStatus?.let { status ->
                    Text(
                        text = status,
                        color = getPaletteColor11(),
                        fontSize = 12.sp,
                    )
                }
                // Example: live with lastUserBidPrice null and startingPrice "100" shows "100",
                // and with both null shows an empty text. Not live with lastBidPrice set shows
                // lastBidPrice. Not live with lastBidPrice null shows no price text at all.
                if (auction.live || auction.lastBidPrice != null) {
                    Text(
                        text = (if (auction.live) auction.lastUserBidPrice else auction.lastBidPrice)
                            ?: auction.startingPrice
                            ?: "",
                        modifier = Modifier.padding(top = 8.dp),
                        color = getPaletteColor1(),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}

/**
 * The small badge drawn before the countdown on live items, in white text on a rounded
 * palette-colour background; the outer padding offsets it from the row and the inner padding sits
 * inside the background.
 */
@Composable
private fun SealedLiveInfo() {
    Text(
        stringResource(R.string.G2),
        modifier = Modifier
            .padding(start = 4.dp, top = 4.dp)
            .background(getPaletteColor13(), RoundedCornerShape(2.dp))
            .wrapContentSize()
            .padding(horizontal = 3.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 11.sp,
    )
}
