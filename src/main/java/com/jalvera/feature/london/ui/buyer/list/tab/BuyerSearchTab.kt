/*
 * Shows a buyer's auctions in one tab as a scrolling list, or an empty state when the list is null
 * or empty. BuyerSearchTab picks the branch. The two LazyListScope helpers add the rows, each
 * starting with a header item that holds a disclaimer only on the inactive tab. Each row is built
 * by BidItem, with FlowStatus as its top line. The isActive flag decides which texts show, whether
 * rows respond to taps and whether the status icon appears. Loading more pages is left to the
 * caller through onLoadNextPage, and new items arrive as a longer list.
 */
package com.jalvera.feature.london.ui.buyer.list.tab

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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.london.model.response.buyer.list.BuyerSearchAuctionDomainModel
import com.jalvera.feature.london.R
import com.jalvera.arch.ui.london.ui.bid.favorite.data.AuctionType
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.feature.london.ui.components.sessioncard.Disclaimer
import com.jalvera.feature.london.ui.emptylist.EmptyListContent
import com.jalvera.feature.london.ui.emptylist.EmptyListContentData
import com.ixterio.theme.SColor

/**
 * Takes a nullable list so callers can pass data that has not loaded yet; null and empty both lead
 * to the empty-state branch.
 */
@Composable
fun BuyerSearchTab(
    trackId: String?,
    list: List<BuyerSearchAuctionDomainModel>?,
    onNavigateToDetail: (BuyerSearchAuctionDomainModel, String?) -> Unit,
    onLoadNextPage: () -> Unit,
    isActive: Boolean,
) {
    if (!list.isNullOrEmpty()) {
        // The scroll state is created only in the non-empty branch, so switching to the empty
        // state drops the remembered scroll position.
        val lazyListState = rememberLazyListState()

        LazyColumn(
            modifier =
            Modifier
                .fillMaxWidth()
                .withTestTag("buyer_search_tab"),
            state = lazyListState,
        ) {
            // list.lastIndex is read here, where the list is known to be non-empty, so lastIndex
            // is at least 0 inside buyerSearchItems.
            buyerSearchItems(
                list, isActive, list.lastIndex, onLoadNextPage, onNavigateToDetail, trackId
            )
        }
    } else {
        // The empty-state body text depends on isActive, while the title inside emptyStateItems
        // stays the same for both tabs.
        val emptyListMessage = if (isActive)
            "Satın alma süreci devam eden bir aracınız yok."
        else
            "Satın alma süreci tamamlanan bir aracınız yok."

        // fillMaxSize here gives the LazyColumn a bounded height, which fillParentMaxSize in
        // emptyStateItems needs to centre its content.
        LazyColumn(
            modifier =
            Modifier
                .fillMaxSize()
                .withTestTag("buyer_search_tab"),
        ) {
            emptyStateItems(isActive, emptyListMessage)
        }
    }
}

/**
 * The list parameter is nullable, but the only caller passes a non-empty list; orEmpty below still
 * turns null into no rows.
 */
private fun LazyListScope.buyerSearchItems(
    list: List<BuyerSearchAuctionDomainModel>?,
    isActive: Boolean,
    lastIndex: Int,
    onLoadNextPage: () -> Unit,
    onNavigateToDetail: (BuyerSearchAuctionDomainModel, String?) -> Unit,
    trackId: String?,
) {
    // This header item is always emitted, even when it draws nothing on the active tab, so every
    // auction row sits one position after its list index.
    item {
        if (!isActive) {
            Disclaimer(
                message = "Satış süreci tamamlanan araçlar 2 yıl sonra listeden kaldırılacaktır."
            )
        }
    }
    // Items with no buyerAuctionInfo or auctionId are keyed by their position, so keys stay unique.
    itemsIndexed(items = list.orEmpty(), key = { index, item ->
        item.buyerAuctionInfo?.auctionId ?: "no_id_$index"
    }) { index, item ->
        // Request the next page once one of the last items is shown
        if (index > lastIndex - 4) {
            // Example: with 20 items lastIndex is 19, so indices 16 to 19 pass the check. Each of
            // those rows starts this effect when it enters composition. It starts again only if
            // lastIndex changes while the row stays composed, for instance when a loaded page
            // makes the list longer.
            LaunchedEffect(lastIndex) {
                onLoadNextPage()
            }
        }
        // The divider is part of every row, the first included, so each row has a 1dp line above
        // it and none below the last.
        Divider(
            thickness = 1.dp,
            color = getPaletteColor17()
        )
        // The lambda ignores the model that BidItem passes back and uses the captured item
        // instead. It only navigates when isActive is true, and BidItem disables the click on
        // inactive rows anyway.
        BidItem(model = item,
            onItemClick = { if (isActive) onNavigateToDetail(item, trackId) },
            isActive = isActive)
    }
    item { }
}

/**
 * Mirrors the header of buyerSearchItems, so the inactive tab shows the same disclaimer whether or
 * not it has rows.
 */
private fun LazyListScope.emptyStateItems(isActive: Boolean, message: String) {
    item {
        if (!isActive) {
            Disclaimer(
                message = "Satış süreci tamamlanan araçlar 2 yıl sonra listeden kaldırılacaktır."
            )
        }
    }
    item {
        // fillParentMaxSize makes this item as large as the LazyColumn's viewport, so
        // Arrangement.Center can place the empty message in the vertical middle of the screen.
        Column(
            modifier = Modifier
                .fillParentMaxSize()
                .padding(8.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The last two arguments are passed as null, which gives empty-state content with no
            // extra parts.
            EmptyListContent(
                EmptyListContentData(
                    "Henüz bir araç bulunmuyor",
                    message,
                    null,
                    null
                )
            )
        }
    }
}

/**
 * onItemClick is invoked with this row's model, and clicking is turned on only when isActive is
 * true.
 */
@Composable
private fun BidItem(
    model: BuyerSearchAuctionDomainModel,
    onItemClick: ((BuyerSearchAuctionDomainModel) -> Unit)? = null,
    isActive: Boolean,
) {
    // The bridge's headers go along with the thumbnail request, so the image loader fetches the
    // picture with them.
    val legacyAppBridge: LegacyAppBridgeProvider = LocalLegacyAppBridge.current

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .clickable(enabled = isActive) { onItemClick?.invoke(model) }
            .padding(8.dp)
            .withTestTag("auction_item")
    ) {
        // The status line sits above the image and text row, inside the same clickable column.
        FlowStatus(model, isActive)
        Row(
            modifier = Modifier
                .fillMaxSize()
                .withTestTag("auction_item_row")
        ) {
            Box {
                // The modifier is set on the data object with apply after it is built, not passed
                // to the constructor, which fixes the thumbnail at 118 by 90 dp.
                SahiAsyncImage(
                    SahiAsyncImageData(
                        model.thumbnail,
                        "auction_item_image",
                        legacyAppBridge.getHeaders(),
                        ContentScale.Crop
                    ).apply {
                        modifier = Modifier
                            .width(118.dp)
                            .height(90.dp)
                            .withTestTag("auction_item_image")
                    }
                )
                // The badge appears only when model.auctionType exactly matches an AuctionType
                // entry name. Null, a different case or an unknown value shows no badge.
                val auctionType = AuctionType.entries.find { it.name == model.auctionType }
                if (auctionType != null) {
                    // Box stacks its children, so this badge is drawn over the thumbnail's
                    // top-left corner. The outer padding offsets it by 4dp, and the inner padding
                    // sits inside the rounded background.
                    Text(
                        text = stringResource(auctionType.labelResId),
                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp)
                            .background(androidx.compose.ui.res.colorResource(auctionType.labelColorResId), RoundedCornerShape(2.dp))
                            .wrapContentSize()
                            .padding(horizontal = 3.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
            Column(
                modifier = Modifier
                    .height(92.dp)
                    .padding(start = 8.dp)
                    .withTestTag("auction_item_column")
            ) {
                // A null title becomes an empty string, and long titles are cut to one line with
                // an ellipsis.
                Text(
                    text = model.buyerAuctionInfo?.title ?: "",
                    modifier = Modifier.withTestTag("auction_item_title"),
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Attributes whose value is null are dropped. If buyerAuctionInfo or its
                // attributes are null, the chip list gets null instead of an empty list.
                BulletTextChipList(
                    BulletTextChipListData(
                        model.buyerAuctionInfo?.attributes?.mapNotNull { it.value },
                        12.sp
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .withTestTag("auction_item_row"),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The car icon and plate text show only when a non-empty plate number exists,
                    // so the fallback below never produces an empty plate label.
                    if (!model.buyerAuctionInfo?.plateNumber.isNullOrEmpty()) {
                        Image(
                            painter = painterResource(R.drawable.ic_car),
                            contentDescription = "bid_item_car_icon",
                            modifier = Modifier
                                .width(14.dp)
                                .height(12.dp)
                                .withTestTag("auction_item_car_icon"),
                            contentScale = ContentScale.Fit
                        )
                        Text(
                            text = model.buyerAuctionInfo?.plateNumber ?: "",
                            modifier = Modifier
                                .padding(start = 5.dp, end = 7.dp)
                                .withTestTag("auction_item_plate_number"),
                            color = Color(0xFF727272),
                            fontSize = 11.sp
                        )
                    }
                    // The pin icon and city text always show; a null city leaves the pin next to
                    // an empty label.
                    Icon(
                        painter = painterResource(R.drawable.ic_location_pin),
                        contentDescription = "bid_item_pin_icon",
                        modifier = Modifier
                            .width(14.dp)
                            .height(14.dp)
                            .withTestTag("auction_item_pin_icon"),
                        tint = getPaletteColor15()
                    )
                    Text(
                        text = model.cityName ?: "",
                        modifier = Modifier
                            .padding(start = 3.dp)
                            .withTestTag("auction_item_city_name"),
                        color = Color(0xFF727272),
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}

/**
 * Public, unlike the other row parts.
 */
@Composable
fun FlowStatus(data: BuyerSearchAuctionDomainModel, isActive: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 3.dp, bottom = 6.dp)
            .withTestTag("flow_status_row"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon appears only on the active tab; inactive rows show just the status text.
        if (isActive) {
            Image(
                painter = painterResource(R.drawable.ic_flow_status),
                contentDescription = "flow_status_icon",
                modifier = Modifier
                    .padding(end = 10.dp)
                    .height(20.dp)
                    .width(14.dp)
                    .withTestTag("flow_status_icon")
            )
        }
        // Only a type exactly equal to "SUCCESS" gets the success colour. Any other value, or a
        // null status, uses the default colour, and a null status also shows an empty title.
        Text(
            text = data.buyerFlowStatus?.title ?: "",
            modifier = Modifier
                .wrapContentSize()
                .withTestTag("flow_status_text"),
            color = if (data.buyerFlowStatus?.type == "SUCCESS")
                SColor.Primitive.statusSuccess
            else
                SColor.Primitive.statusDefault,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
    }
}
