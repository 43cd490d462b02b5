/*
 * Renders one auction listing as a clickable card whose thumbnail, badges, title, attribute chips
 * and order text rearrange between an expanded and a collapsed layout, with elevation, padding and
 * image size animated between the two. Callers add their own rows above and below the card body
 * through the topContent and bottomContent slots. The three other composables draw standalone
 * footer rows: one for the user's bid status, one for a live or pending auction with its timer and
 * price, and one for a finished auction. Everything is driven by parameters, and the only state
 * kept is the animated dp values, so the caller decides collapse, selection and which rows to
 * pass.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.arch.ui.london.data.BidItemUiModel
import com.jalvera.arch.ui.london.ui.bid.favorite.data.AuctionType
import com.jalvera.arch.ui.london.ui.bid.favorite.data.UserBidStatus
import com.jalvera.arch.ui.london.ui.customviews.chip.BulletTextChipList
import com.jalvera.arch.ui.london.ui.customviews.image.AsyncImage
import com.jalvera.arch.ui.london.ui.customviews.timer.TimerAnimatedText
import com.jalvera.common.extensions.withTestTag
import com.jalvera.model.realestateoffice.entity.london.list.BidListUserType

/**
 * Builds a shadowed column that holds an inner padded column (topContent, thumbnail row,
 * bottomContent) followed by a divider that appears only when collapsed. The whole card is one
 * combinedClickable target. A tap reports itemUiModel's auctionId, which is null when the model is
 * null. A long press calls onItemLongClicked only if one was given. checked is nullable and counts
 * as selected only when it is exactly true.
 */
@Composable
internal fun BidItem(
    isCollapsed: Boolean = false,
    isLive: Boolean = false,
    isBuyNow: Boolean? = null,
    auctionType: AuctionType? = null,
    canShowPlate: Boolean = false,
    checked: Boolean? = false,
    onItemClicked: (Long?) -> Unit,
    onItemLongClicked: (() -> Unit)? = null,
    itemUiModel: BidItemUiModel?,
    topContent: @Composable () -> Unit = {},
    bottomContent: @Composable () -> Unit = {},
) {
    val roundedCornerDp2 = 2.dp
    // Each animateDpAsState starts at its first target and then eases toward the new target
    // whenever isCollapsed flips, so toggling the flag animates instead of jumping. The collapsed
    // image is 70 by 52.5 dp against 112 by 84 dp expanded. Both sides are 0.625 of their expanded
    // size, so the 4:3 shape is kept.
    val cardElevation = animateDpAsState(targetValue = if (isCollapsed) 5.dp else 0.dp)
    // Used only as padding around the fixed 40 by 28 dp placeholder icon. Expanded, this gives
    // 36+40+36 = 112 dp by 28+28+28 = 84 dp. Collapsed, it gives 15+40+15 = 70 dp by
    // 12.25+28+12.25 = 52.5 dp. Both match the image size for the same state, so the row height
    // stays the same whether or not a thumbnail exists.
    val thumbnailSectionPaddingStart = animateDpAsState(targetValue = if (isCollapsed) 15.dp else 36.dp)
    val thumbnailSectionPaddingTop = animateDpAsState(targetValue = if (isCollapsed) 12.25F.dp else 28.dp)
    val imageWidthAnimatedDp = animateDpAsState(targetValue = if (isCollapsed) 70.dp else 112.dp)
    val imageHeightAnimatedDp = animateDpAsState(targetValue = if (isCollapsed) 52.5F.dp else 84.dp)

    // The shadow comes first in the chain, so the animated elevation outlines the whole card,
    // including the clickable area and the divider.
    Column(
        modifier = Modifier
            .shadow(cardElevation.value)
            .wrapContentSize()
            .combinedClickable(
                onLongClick = { onItemLongClicked?.invoke() },
                onClick = { onItemClicked(itemUiModel?.auctionId) }
            )
            .withTestTag("bid_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This background is the selection highlight: the O1 colour only when checked is true, and
        // white for false or null. The 8 dp padding is applied after the background, so the
        // highlight also covers the slot contents and the padding around them.
        Column(
            modifier = Modifier
                .background(if (checked == true) colorResource(R.color.O1) else Color.White)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Slot content is drawn inside the padded, highlighted area, above the thumbnail row.
            topContent()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both the thumbnail and the badge column align to the top start corner of this
                // box. As a result, the auction-type label and the user-type image overlay the
                // picture rather than sitting beside it.
                Box(contentAlignment = Alignment.TopStart) {
                    // isNullOrBlank on the null-safe chain treats a missing model, a null URL and
                    // a whitespace-only URL alike, and all three fall through to the placeholder
                    // icon.
                    if (!itemUiModel?.thumbnailUrl.isNullOrBlank()) {
                        AsyncImage(
                            url = itemUiModel?.thumbnailUrl,
                            modifier = Modifier
                                .width(imageWidthAnimatedDp.value)
                                .height(imageHeightAnimatedDp.value)
                                .withTestTag("bid_image"),
                            contentScale = ContentScale.FillWidth,
                            contentDescription = "bid_image"
                        )
                    } else {
                        // The background is applied before the symmetric padding, so the coloured
                        // block spans the padding too. The icon is drawn centred in a filled
                        // rectangle the size of the image.
                        Icon(
                            painter = painterResource(id = R.drawable.h4),
                            contentDescription = "bid_icon",
                            modifier = Modifier
                                .background(colorResource(id = R.color.g2))
                                .padding(
                                    start = thumbnailSectionPaddingStart.value,
                                    top = thumbnailSectionPaddingTop.value,
                                    end = thumbnailSectionPaddingStart.value,
                                    bottom = thumbnailSectionPaddingTop.value
                                )
                                .width(40.dp)
                                .height(28.dp)
                                .withTestTag("bid_icon"),
                            tint = colorResource(id = R.color.d1)
                        )
                    }
                    // Badges stack top to bottom over the thumbnail's top start corner.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Both the label text and its colour come from the AuctionType value, and
                        // a null auctionType draws no label. The 4 dp outer padding sits outside
                        // the rounded background and stays transparent, while the 3 by 2 dp inner
                        // padding is filled.
                        auctionType?.let {
                            Text(
                                text = stringResource(id = it.labelResId),
                                modifier = Modifier
                                    .padding(start = 4.dp, top = 4.dp)
                                    .background(
                                        color = colorResource(it.labelColorResId),
                                        shape = RoundedCornerShape(roundedCornerDp2)
                                    )
                                    .wrapContentSize()
                                    .padding(horizontal = 3.dp, vertical = 2.dp)
                                    .withTestTag("bid_live_text"),
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                        // Compares the string form of the enum constant with the model's string
                        // userType. A null model makes the comparison false, so no badge appears.
                        if (BidListUserType.JALVERA_USER.toString() == itemUiModel?.userType) {
                            // The badge image is dropped in the collapsed layout, where the
                            // thumbnail shrinks to 70 dp wide.
                            if (!isCollapsed) {
                                Image(
                                    painterResource(id = R.drawable.q3),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(start = 4.dp, top = 5.dp)
                                        .wrapContentSize()
                                        .padding(vertical = 2.dp),
                                )
                            }
                        }
                    }
                }
                // Fills the remaining row width to the right of the thumbnail, and the trailing
                // order texts align against its end.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 8.dp, top = 4.dp, end = 2.dp, bottom = 1.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The order text sits above the title only while expanded with the plate row
                    // hidden. When the plate is shown, the order moves into the plate row.
                    if (!canShowPlate && !isCollapsed)
                        Text(
                            text = itemUiModel?.auctionOrder.orEmpty(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .withTestTag("bid_item_title"),
                            color = colorResource(id = R.color.Y),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                        )
                    // The title is clipped to one line with an ellipsis in both states. A null
                    // model gives an empty title that still takes one line of height.
                    Text(
                        text = itemUiModel?.title.orEmpty(),
                        color = colorResource(id = R.color.V),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // A collapsed item shows at most two attributes
                    val attributes =
                        if (isCollapsed) itemUiModel?.attributeList?.take(2).orEmpty() else itemUiModel?.attributeList.orEmpty()
                    // With a five-item attributeList, the collapsed card passes the first two and
                    // the expanded card passes all five, while a null list gives an empty list
                    // either way. SpaceBetween pushes the collapsed-only order text to the far
                    // end, and when expanded the chip list sits alone in this row.
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxSize()
                            .withTestTag("bid_item_attribute_list_box"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BulletTextChipList(
                            items = attributes,
                            chipTextSize = 12.sp,
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(0.dp)
                                .withTestTag("bid_item_attribute_list"),
                        )
                        // The order text has three possible places, and the conditions let exactly
                        // one copy show. It sits above the title when expanded without a plate,
                        // here when collapsed, and in the plate row when expanded with a plate.
                        if (isCollapsed) {
                            Text(
                                text = itemUiModel?.auctionOrder.orEmpty(),
                                modifier = Modifier
                                    .wrapContentSize()
                                    .withTestTag("bid_item_order"),
                                color = colorResource(id = R.color.Y),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.End,
                            )
                        }
                    }
                    // The plate row exists only in the expanded layout, so canShowPlate has no
                    // effect when collapsed. Every text falls back to an empty string, which means
                    // a model without a plate number or city still draws both icons.
                    if (!isCollapsed && canShowPlate) {
                        Row(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .withTestTag("bid_item_auto_offer"),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.t0),
                                contentDescription = "bid_item_plate_number_icon",
                                modifier = Modifier
                                    .width(14.dp)
                                    .height(12.dp)
                                    .withTestTag("bid_item_plate_number_icon"),
                                contentScale = ContentScale.Fit
                            )
                            Text(
                                text = itemUiModel?.plateNumber.orEmpty(),
                                modifier = Modifier
                                    .padding(start = 5.dp)
                                    .withTestTag("bid_item_plate_number_text"),
                                color = colorResource(id = R.color.Y),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal,
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.M5),
                                contentDescription = "bid_item_plate_number_location_icon",
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .width(14.dp)
                                    .height(14.dp)
                                    .withTestTag("bid_item_plate_number_location_icon"),
                                tint = colorResource(id = R.color.S)
                            )
                            Text(
                                text = itemUiModel?.cityName.orEmpty(),
                                modifier = Modifier
                                    .padding(start = 3.dp)
                                    .withTestTag("bid_item_plate_number_location_text"),
                                color = colorResource(id = R.color.Y),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal,
                            )
                            // fillMaxWidth with end alignment gives this text the width left after
                            // the plate and city, which places the order at the right edge.
                            Text(
                                text = itemUiModel?.auctionOrder.orEmpty(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .withTestTag("bid_item_plate_number_order"),
                                color = colorResource(id = R.color.Y),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.End,
                            )
                        }
                    }
                }
            }
            // Drawn below the thumbnail row but still inside the highlighted background and
            // padding.
            bottomContent()
        }
        // The divider sits outside the padded column, so it spans the card's full width below the
        // highlight. Only collapsed cards get this 2 dp line.
        if (isCollapsed) {
            Divider(
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth()
                    .withTestTag("bid_item_divider"),
                color = colorResource(id = R.color.T)
            )
        }
    }
}

/**
 * Shows a status line chosen by userBidStatus, plus an automatic-bid label at the far end only
 * when automaticBid is exactly true. A null status, or any value not listed, takes the same text
 * and colour as NO_USER_BID.
 */
@Composable
internal fun BidItemBottomContent(
    userBidStatus: UserBidStatus?,
    automaticBid: Boolean?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .withTestTag("bid_item_bottom_content"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Text and colour come from two separate whens over the same value. A new status needs a
        // branch in both, or it falls back to the no-bid string, the no-bid colour, or both.
        Text(
            text = when (userBidStatus) {
                UserBidStatus.NO_USER_BID -> stringResource(id = R.string.ur)
                UserBidStatus.USER_BID_WINS -> stringResource(id = R.string.DK)
                UserBidStatus.USER_BID_EXCEEDED -> stringResource(id = R.string.CK)
                else -> stringResource(id = R.string.ur)
            },
            modifier = Modifier
                .withTestTag("bid_item_user_bid_status"),
            color = colorResource(
                id = when (userBidStatus) {
                    UserBidStatus.NO_USER_BID -> R.color.N0
                    UserBidStatus.USER_BID_WINS -> R.color.f0
                    UserBidStatus.USER_BID_EXCEEDED -> R.color.g0
                    else -> R.color.N0
                }
            ),
            fontSize = 12.sp
        )
        // For false or null the row holds only the status text, left-aligned by SpaceBetween.
        if (automaticBid == true) {
            Text(
                text = stringResource(id = R.string.v1),
                modifier = Modifier
                    .withTestTag("bid_item_auto_offer"),
                color = colorResource(
                    id = R.color.I1
                ),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * The left side shows either an optional live badge with a countdown (live) or a fixed text (not
 * live). The right side shows the bid count and price when allowed. isShowPrice defaults to true,
 * so the price block is hidden only when the caller passes false or null and hasAddOn is not true.
 */
@Composable
internal fun BidItemTimerBottomContent(
    isLive: Boolean = false,
    isBuyNow: Boolean? = null,
    timeToShow: Long?,
    totalBidCount: Long?,
    latestPrice: String?,
    startingPrice: String?,
    animationStartTime: Long? = null,
    hasAddOn: Boolean?,
    isShowPrice: Boolean? = true
) {
    val roundedCornerDp2 = 2.dp
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .withTestTag("bid_item_timer_bottom_content"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isBuyNow is nullable, and the live badge is hidden only when it is exactly true, so null
        // behaves like false.
        if (isLive) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (isBuyNow != true) {
                    Text(
                        text = stringResource(id = R.string.w2),
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .background(
                                color = colorResource(R.color.W),
                                shape = RoundedCornerShape(roundedCornerDp2)
                            )
                            .wrapContentSize()
                            .padding(horizontal = 6.dp, vertical = 3.dp)
                            .withTestTag("bid_live_text"),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
                // The countdown value and animation start are passed through unchanged, so their
                // meaning is settled inside TimerAnimatedText.
                TimerAnimatedText(
                    timeToShow = timeToShow,
                    modifier = Modifier.withTestTag("bid_item_timer"),
                    animationStartTime = animationStartTime
                )
            }
        } else {
            Text(
                text = stringResource(id = R.string.M2),
                modifier = Modifier.withTestTag("bid_item_timer"),
                color = colorResource(id = R.color.Y),
                fontSize = 11.sp
            )
        }
        // Either flag being true is enough: hasAddOn = true shows this block even when isShowPrice
        // is false. Inside it, the price is latestPrice when that is non-null, otherwise
        // startingPrice. If both are null, no price is drawn, and an empty latestPrice is still
        // non-null and wins over startingPrice.
        if (hasAddOn == true || isShowPrice == true) {
            // The bid count appears only for live auctions that are not buy-now. The price below
            // is drawn in every case that passes the outer check.
            if (isLive && isBuyNow != true) {
                Text(
                    text = buildAnnotatedString {
                        // Null and zero are treated alike. For 7 bids the text is a bold "7"
                        // followed by the plain suffix literal. For 0 or null no number is
                        // written, and the other literal is used alone.
                        if (totalBidCount != null && totalBidCount != 0L) {
                            withStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold)
                            ) { append("$totalBidCount") }
                        }
                        append(if (totalBidCount != null && totalBidCount != 0L) " Teklif verildi" else "Teklif verilmedi")
                    },
                    modifier = Modifier.withTestTag("bid_item_total_bid_count"),
                    color = colorResource(id = R.color.e0),
                    fontSize = 13.sp
                )
            }
            (latestPrice ?: startingPrice)?.let { price ->
                Text(
                    text = price,
                    modifier = Modifier.withTestTag("bid_item_latest_price"),
                    color = colorResource(id = R.color.o0),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Finished-auction footer: the bid count sits on the left, and the status text and last price
 * stack end-aligned on the right. Unlike the timer footer, it adds no top padding and draws the
 * count text unconditionally.
 */
@Composable
internal fun CompletedBidItemBottomContent(
    totalBidCount: Long?,
    finalizedStatus: String?,
    lastBidPrice: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("bid_item_completed_bottom_content"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = buildAnnotatedString {
                // Same null-and-zero rule as the timer footer, written as nested checks. For 3
                // bids a bold "3" precedes the suffix, while for 0 or null only the other literal
                // appears.
                if (totalBidCount != null) {
                    if (totalBidCount != 0L)
                        withStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold)
                        ) { append(totalBidCount.toString()) }
                }
                append(if (totalBidCount != null && totalBidCount != 0L) " Teklif verildi" else "Teklif verilmedi")
            },
            modifier = Modifier.withTestTag("bid_item_total_bid_count"),
            color = colorResource(id = R.color.e0),
            fontSize = 13.sp,
            textAlign = TextAlign.Start,
        )
        // The status text is always drawn, empty when finalizedStatus is null, so the right column
        // keeps at least one line of height even without a price.
        Column(
            modifier = Modifier
                .padding(end = 8.dp)
                .withTestTag("bid_item_finalized_status"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = finalizedStatus.orEmpty(),
                modifier = Modifier.withTestTag("bid_item_finalized_status_text"),
                color = colorResource(id = R.color.P0),
                fontSize = 12.sp,
                textAlign = TextAlign.End,
            )
            // A blank price, not only a null one, hides the price line together with its 6 dp top
            // gap. The isNullOrBlank contract smart-casts lastBidPrice to a non-null String, so it
            // can be passed straight to Text.
            if (!lastBidPrice.isNullOrBlank()) {
                Text(
                    text = lastBidPrice,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .withTestTag("bid_item_last_bid_price"),
                    color = colorResource(id = R.color.o0),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}
