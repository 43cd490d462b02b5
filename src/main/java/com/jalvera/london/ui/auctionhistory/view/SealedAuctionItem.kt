/*
 * Renders one card in a sealed-auction history list from an AuctionHistoryAuctionItemModel,
 * reading bridge, navigator and context from composition locals. The card stacks an optional bold
 * header, an image beside the title and attribute chips, and a bottom row of timer and labels
 * whose content depends on the nullable isLive, liveLabel, endLabel and fallbackLabel fields. Taps
 * are not handled here; they go to the caller's onItemClicked along with the captured context and
 * navigator.
 */
package com.jalvera.london.ui.auctionhistory.view

import android.content.Context
import androidx.compose.foundation.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.jalvera.common.components.theme.liveBackground
import com.jalvera.common.components.theme.priceColor
import com.jalvera.common.components.theme.textGray
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.LocalAppNavigatorProvider
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse.AuctionHistoryAuctionItemModel
import com.jalvera.london.ui.components.auctionlistimage.AuctionListImage
import com.jalvera.london.ui.components.auctionlistimage.AuctionListImageData
import com.jalvera.london.ui.components.auctionlisttitle.AuctionListTitle
import com.jalvera.london.ui.components.auctionlisttitle.AuctionListTitleData
import com.jalvera.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.london.ui.theme.green
import com.jalvera.london.ui.theme.red
import com.jalvera.london.R

/**
 * Stateless composable: everything it shows comes from auction and defaultExtendedTime, so it
 * redraws only when the caller passes new values.
 */
@Composable
fun SealedAuctionItem(
    auction: AuctionHistoryAuctionItemModel,
    defaultExtendedTime: Long?,
    onItemClicked: (AuctionHistoryAuctionItemModel, Context, AppNavigatorProvider) -> Unit
) {
    // Each local is read during composition, so the values handed to onItemClicked and to the
    // image are the ones current when the card was composed.
    val appBridgeProvider = LocalAppBridgeProvider.current
    val appNavigatorProvider = LocalAppNavigatorProvider.current
    val context = LocalContext.current
    // Modifiers apply outside-in, so the 2dp bottom padding sits outside the shadow and white
    // background and leaves a gap between stacked cards.
    val modifier = Modifier
        .padding(bottom = 2.dp)
        .shadow(2.dp, ambientColor = textGray, spotColor = textGray)
        .background(Color.White)

    // Because padding(8.dp) comes before clickable, the click target is the area inside the 8dp
    // padding; the outer ring of the white card does not react to taps.
    Column(
        modifier = modifier
            .padding(8.dp)
            .clickable {
                // The callback gets context and navigator as arguments, so a handler can navigate
                // without reading composition locals itself.
                onItemClicked(auction, context, appNavigatorProvider)
            },
        Arrangement.Top,
        Alignment.Start
    ) {
        // When highlightText is null the whole header Text is skipped and the card starts with the
        // image row.
        auction.highlightText?.let { itAuctionTitle ->
            val auctionDescription = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(itAuctionTitle)
                }
                // The resource text is appended after the bold span without extra styling, so only
                // the highlight itself is bold.
                append(stringResource(id = R.string.w))
            }

            Text(
                text = auctionDescription,
                color = textGray,
                fontSize = 14.sp
            )
        }
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AuctionListImage(
                AuctionListImageData(
                    url = auction.imageUrl,
                    tbCookies = appBridgeProvider.getSearchParams(),
                    contentScale = ContentScale.Fit
                )
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 8.dp, top = 4.dp, end = 2.dp, bottom = 1.dp),
                Arrangement.Top,
                Alignment.Start
            ) {

                AuctionListTitle(AuctionListTitleData(auction.title))

                Spacer(modifier = Modifier.height(4.dp))
                BulletTextChipList(
                    BulletTextChipListData(
                        items = auction.attributes?.map { it.value },
                        chipTextSize = 12.sp
                    ).apply {
                        // apply returns the same data object, so whatever withModifier records is
                        // on the instance handed to BulletTextChipList.
                        withModifier(
                            Modifier
                                .wrapContentSize()
                                .padding(0.dp)
                        )
                    }
                )
            }
        }
        // SpaceBetween spreads the children present; when the item is not live the timer row is
        // absent, so the label Text moves to the start edge.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // isLive is nullable, so both null and false hide the badge and timer.
            if (auction.isLive == true) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    LiveInfo()

                    Spacer(modifier = Modifier.width(4.dp))

                    // remainingTime and defaultExtendedTime pass to the timer unchanged;
                    // defaultExtendedTime may be null.
                    AuctionTimer(
                        AuctionTimerData(
                            timeToShow = auction.remainingTime,
                            textColor = red,
                            textFontSize = 14.sp,
                            numberFontSize = 12.sp,
                            animationStartTime = defaultExtendedTime
                        )
                    )
                }
            }

            // Only whether liveLabel is null picks the resource, independent of isLive; a non-null
            // liveLabel on an ended item still selects R.string.y.
            Text(
                text = stringResource(
                    id = if (auction.liveLabel != null) R.string.y else R.string.z
                ),
                color = green,
                fontSize = 11.sp
            )

            Column(
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Bottom
            ) {
                // subtitle null means no subtitle Text, so the bold end text becomes the top line
                // of this column.
                auction.subtitle?.let {
                    Text(
                        text = it,
                        color = textGray,
                        fontSize = 12.sp
                    )
                }

                // With isLive null or false and endLabel null, no end text is drawn at all.
                if (auction.isLive == true || auction.endLabel != null) {
                    // Example: isLive true with liveLabel null and fallbackLabel null shows an
                    // empty string; isLive false with endLabel set shows endLabel, and
                    // fallbackLabel is never reached on that path because endLabel is non-null
                    // there.
                    val endText = if (auction.isLive == true) auction.liveLabel else auction.endLabel
                    Text(
                        text = endText ?: auction.fallbackLabel.orEmpty(),
                        modifier = Modifier.padding(top = 8.dp),
                        color = priceColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

/**
 * The 4dp start/top padding comes before background, so it is a margin outside the rounded fill;
 * the later 3dp/2dp padding sits inside the fill around the text.
 */
@Composable
private fun LiveInfo() {
    Text(
        text = stringResource(id = R.string.v0),
        modifier = Modifier
            .padding(start = 4.dp, top = 4.dp)
            .background(color = liveBackground, shape = RoundedCornerShape(2.dp))
            .wrapContentSize()
            .padding(horizontal = 3.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 11.sp
    )
}
