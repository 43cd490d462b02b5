/*
 * Renders a buyer's auctions as a scrolling list of rows, or a centred empty state when the list
 * is null or empty. BuyerSearchTab chooses between the two branches. It emits one BidItem per
 * auction, separated by dividers, and asks for the next page as rows near the end are composed.
 * BidItem shows FlowStatus at the top, then a thumbnail with an optional type label, the title,
 * attribute chips, the plate and the city. The isActive flag is passed through all three
 * functions: it gates taps, the status icon, the leading banner item and the empty-state
 * description.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.tab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchAuction
import com.jalvera.arch.ui.london.ui.customviews.disclaimer.TopDisclaimerItem
import com.jalvera.arch.ui.london.ui.customviews.image.AsyncImage
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.london.ui.emptylist.EmptyListContent
import com.jalvera.london.ui.emptylist.EmptyListContentData

@Composable
fun BuyerSearchTab(
    buyerBidList: List<BuyerSearchAuction>?,
    onItemClicked: (BuyerSearchAuction) -> Unit,
    onLoadNextPage: () -> Unit,
    isActive: Boolean,
) {
    // Falls back to 0 only when the list is null, and that case takes the empty branch, so inside
    // the list branch this is always size minus one (10 auctions give 9).
    val lastIndex = buyerBidList?.lastIndex ?: 0
    // A null list and an empty list are treated alike; both go to the empty-state branch below.
    if (!buyerBidList.isNullOrEmpty()) {
        // The state is remembered only while this branch is composed, so switching to the empty
        // branch and back starts again at the top.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("buyer_search_tab"),
            state = listState,
        ) {
            // This item is always emitted, but it draws nothing when isActive is true, so auction
            // rows start at lazy index 1 in both modes.
            item {
              if (!isActive) {
                  TopDisclaimerItem("Satış süreci tamamlanan araçlar 2 yıl sonra listeden kaldırılacaktır.")
              }
            }
            itemsIndexed(
                items = buyerBidList,
                key = { index, item ->
                    item.buyerAuctionInfo?.auctionId ?: "no_id_$index" // Keyed by auction id, or by position without one
                }
            ) { index, item ->
                if (index > (lastIndex - 4)) {
                    // Each qualifying row launches its own effect keyed by lastIndex, so
                    // onLoadNextPage can run several times for one list size and again after a
                    // page grows the list; the caller has to tolerate repeated calls.
                    LaunchedEffect(lastIndex) {
                        onLoadNextPage.invoke()
                    }
                }
                // The divider is emitted above each row and the trailing item adds one more, so n
                // auctions get n + 1 dividers.
                Divider(color = colorResource(id = com.jalvera.R.color.d1), thickness = 1.dp)
                // The tap is forwarded only for active lists; BidItem also disables its clickable
                // when inactive, so inactive rows neither react nor show a ripple.
                BidItem(item,
                    onItemClicked = {
                        if (isActive)
                            onItemClicked.invoke(item)
                    }, isActive)
            }
            item {
                Divider(color = colorResource(id = com.jalvera.R.color.d1), thickness = 1.dp)
            }
        }
    } else {
        // The empty-state description depends only on isActive; the title below is the same in
        // both modes.
        val emptyText = if (isActive) {
            "Satın alma süreci devam eden bir aracınız yok."
        } else {
            "Satın alma süreci tamamlanan bir aracınız yok."
        }
        // No state is hoisted here, and fillMaxSize gives the single content item a bounded
        // viewport to fill.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .withTestTag("buyer_search_tab"),
        ) {
            item {
                if (!isActive) {
                    TopDisclaimerItem("Satış süreci tamamlanan araçlar 2 yıl sonra listeden kaldırılacaktır.",
                        true
                    )
                }
            }

            item {
                // fillParentMaxSize(1.0f) stretches this item to the LazyColumn's full viewport,
                // which is what lets Arrangement.Center centre the empty content vertically; the
                // padding is applied inside that size.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillParentMaxSize(fraction = 1.0f)
                        .padding(8.dp)
                ) {
                    EmptyListContent(
                        EmptyListContentData(
                            title = "Henüz bir araç bulunmuyor",
                            description = emptyText,
                            null,
                            null,
                        )
                    )
                }
            }
        }
    }
}

/**
 * Builds one auction row; onItemClicked defaults to null, in which case a tap on an active row
 * does nothing.
 */
@Composable
private fun BidItem(
    data: BuyerSearchAuction,
    onItemClicked: ((BuyerSearchAuction) -> Unit)? = null,
    isActive: Boolean
) {
    // The background and clickable come before padding, so the whole padded area is white and
    // tappable; clickable(enabled = isActive) turns off both the callback and the feedback for
    // inactive rows.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .clickable(enabled = isActive) {
                onItemClicked?.invoke(data)
            }
            .padding(8.dp)
            .withTestTag("bid_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The status line sits above the image-and-text row and receives the same isActive flag.
        FlowStatus(
            data, isActive
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .withTestTag("bid_item_row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The thumbnail is a fixed 118 by 90 dp box, and ContentScale.Crop fills it
                // regardless of the image's aspect ratio.
                AsyncImage(
                    url = data.thumbnail,
                    modifier = Modifier
                        .width(118.dp)
                        .height(90.dp)
                        .withTestTag("bid_item_image")
                    ,
                    contentScale = ContentScale.Crop,
                )
                // The label overlays the image's top-left corner only when auctionType is
                // non-null, taking its colour and text from that value's resource ids; the inner
                // padding after wrapContentSize keeps the coloured background tight around the
                // text.
                data.auctionType?.let { params ->
                    Text(
                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp)
                            .background(
                                color = colorResource(params.labelColorResId),
                                shape = RoundedCornerShape(2.dp)
                            )
                            .wrapContentSize()
                            .padding(horizontal = 3.dp, vertical = 2.dp),
                        text = stringResource(id = params.labelResId),
                        fontSize = 10.sp,
                        color = Color.White,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
            // The fixed 92 dp height keeps the text column about as tall as the 90 dp image, so
            // rows stay a uniform size.
            Column(
                modifier = Modifier
                    .height(92.dp)
                    .padding(start = 8.dp)
                    .withTestTag("bid_item_column"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A missing buyerAuctionInfo shows an empty title; long titles are cut to one line
                // with an ellipsis.
                Text(
                    text = data.buyerAuctionInfo?.title ?: "",
                    modifier = Modifier.withTestTag("bid_item_title"),
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // mapNotNull drops attributes whose value is null; when the info or its attributes
                // are absent, null items are passed through unchanged.
                BulletTextChipList(
                    data = BulletTextChipListData(
                        items = data.buyerAuctionInfo?.attributes?.mapNotNull { it.value },
                        chipTextSize = 12.sp,
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .withTestTag("bid_item_row"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The car icon and plate text are skipped together when the plate is null or
                    // empty, so the pin icon and city then start at the row's left edge.
                    if (!data.buyerAuctionInfo?.plateNumber.isNullOrEmpty()) {
                        Image(
                            painter = painterResource(id = com.jalvera.R.drawable.t0),
                            contentDescription = "bid_item_car_icon",
                            modifier = Modifier
                                .width(14.dp)
                                .height(12.dp)
                                .withTestTag("bid_item_car_icon"),
                            contentScale = ContentScale.Fit,
                        )
                        Text(
                            text = data.buyerAuctionInfo?.plateNumber ?: "",
                            modifier = Modifier
                                .padding(start = 5.dp, end = 7.dp)
                                .withTestTag("bid_item_plate_number"),
                            color = Color(0xFF727272),
                            fontSize = 11.sp,
                        )
                    }
                    // The pin icon and city text are always drawn, even when cityName is null.
                    Icon(
                        painter = painterResource(id = com.jalvera.R.drawable.M5),
                        contentDescription = "bid_item_pin_icon",
                        modifier = Modifier
                            .width(14.dp)
                            .height(14.dp)
                            .withTestTag("bid_item_pin_icon"),
                        tint = colorResource(id = com.jalvera.R.color.S),
                    )
                    // A null city renders as empty text beside the pin.
                    Text(
                        text = data.cityName ?: "",
                        modifier = Modifier
                            .padding(start = 3.dp)
                            .withTestTag("bid_item_city_name"),
                        color = Color(0xFF727272),
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}

/**
 * Renders the status line above a row; it is public, unlike BidItem, so it can be used outside
 * this list.
 */
@Composable
fun FlowStatus(
    data: BuyerSearchAuction,
    isActive: Boolean
) {
    // Only the exact, case-sensitive type "SUCCESS" selects f0; a null status, a null type or any
    // other value falls back to j1.
    val textColor =
        if (data.buyerFlowStatus?.type == "SUCCESS") com.jalvera.R.color.f0
        else com.jalvera.R.color.j1
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 3.dp, bottom = 6.dp)
            .withTestTag("flow_status_row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon appears only for active lists, so inactive rows show the status text
        // flush at the start.
        if (isActive) {
            Image(
                painter = painterResource(id = com.jalvera.R.drawable.L5),
                contentDescription = "flow_status_icon",
                modifier = Modifier
                    .padding(end = 10.dp)
                    .height(20.dp)
                    .width(14.dp)
                    .withTestTag("flow_status_icon"),
            )
        }
        // A null status renders empty bold text, but the row keeps its padding, so the vertical
        // space is still reserved.
        Text(
            text = data.buyerFlowStatus?.title ?: "",
            modifier = Modifier
                .wrapContentSize()
                .withTestTag("flow_status_text"),
            color = colorResource(
                id = textColor
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
        )
    }
}
