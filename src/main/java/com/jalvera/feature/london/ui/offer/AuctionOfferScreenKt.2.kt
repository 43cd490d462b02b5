package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.addTestTag
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.toPrettySessionOrder
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.feature.london.ui.theme.mediumGray
import com.ixterio.theme.SColor

/**
 * Header of the auction offer screen: image, status badge, session order, title,
 * attribute chips and the bid count row, followed by a divider.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun Header(
    model: AuctionOfferViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // header keeps the last values while in the background.
    val auctionEndingStatus by model.auctionEndingStatus.collectAsStateWithLifecycle()
    val leadBidFinished by model.leadBidFinished.collectAsStateWithLifecycle()
    val auctionBidListData by model.auctionBidList.collectAsStateWithLifecycle()

    val isWatch = auctionEndingStatus == AuctionEndingStatus.NOT_STARTED ||
        auctionEndingStatus == AuctionEndingStatus.STARTED
    val isLive = auctionEndingStatus == AuctionEndingStatus.STARTED ||
        auctionEndingStatus == AuctionEndingStatus.PAUSED
    // This is true only when bid list data is present, its isLive is not true and its status is
    // LISTED. Null data, or a null isLive with another status, gives false.
    val canPutBid = auctionBidListData?.isLive != true &&
        auctionBidListData?.status == AuctionStatus.LISTED

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp)
            .addTestTag(
                tag = "auction_offer_screen_header_column",
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The placeholder icon is shown only for a null thumbnail. An empty string still goes
            // to AsyncImage.
            if (auctionBidListData?.thumbnail == null) {
                Icon(
                    modifier = Modifier
                        .padding(horizontal = 32.dp, vertical = 30.dp)
                        .height(20.73f.dp)
                        .width(30.dp)
                        .addTestTag(
                            tag = "auction_offer_screen_header_image",
                        ),
                    painter = painterResource(R.drawable.ic_auction_header_placeholder),
                    contentDescription = "bid_offer_screen_header_image",
                    tint = paletteColor17,
                )
            } else {
                // The thumbnail is cropped to fill a fixed 100×75 box, a 4:3 ratio, so titles line
                // up across items whatever the source size.
                AsyncImage(
                    model = auctionBidListData?.thumbnail.orEmpty(),
                    contentDescription = "bid_offer_screen_header_image",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .width(100.dp)
                        .height(75.dp)
                        .addTestTag(
                            tag = "auction_offer_screen_header_image",
                        ),
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 8.dp)
                    .addTestTag(
                        tag = "auction_offer_screen_header_column",
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // isWatch covers NOT_STARTED and STARTED but not PAUSED. A paused auction hides
                // the badge row even though isLive is true for it.
                if (isWatch) {
                    Row(
                        modifier = Modifier
                            .padding(end = 8.dp, bottom = 4.dp)
                            .addTestTag(
                                tag = "auction_offer_screen_header_row",
                            ),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            modifier = Modifier
                                .background(
                                    if (isLive || !canPutBid) {
                                        paletteColor15
                                    } else {
                                        paletteColor13
                                    },
                                    RoundedCornerShape(2.dp),
                                )
                                .padding(horizontal = 6.dp, vertical = 3.dp)
                                .addTestTag(
                                    tag = "auction_offer_screen_header_text",
                                ),
                            text = stringResource(
                                id = if (isLive || !canPutBid) {
                                    R.string.auction_offer_header_live_badge
                                } else {
                                    R.string.auction_offer_header_upcoming_badge
                                },
                            ),
                            color = SColor.Global.white,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                        )

                        // The weighted spacer takes the free width in the badge row, which pushes
                        // the session order text to the trailing edge.
                        Spacer(
                            modifier = Modifier.weight(1f),
                        )

                        // The session order text is drawn only when both the number and its
                        // formatted text are non-null.
                        auctionBidListData?.sessionOrderNumber
                            ?.toPrettySessionOrder()
                            ?.let { text ->
                                Text(
                                    modifier = Modifier
                                        .addTestTag(
                                            tag = "auction_offer_screen_header_session_order_text",
                                        ),
                                    text = text,
                                    color = mediumGray,
                                    fontSize = 11.sp,
                                )
                            }
                    }
                }

                // The title is kept to one line with an ellipsis so the header height does not
                // change with title length.
                Text(
                    modifier = Modifier
                        .addTestTag(
                            tag = "auction_offer_screen_header_title_text",
                        ),
                    text = auctionBidListData?.title.orEmpty(),
                    color = paletteColor11,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // A null attribute list is passed through as null rather than as an empty list.
                BulletTextChipList(
                    data = BulletTextChipListData(
                        auctionBidListData?.attributes?.map { it.value },
                    ),
                )
            }
        }

        // SpaceBetween places the bid count at the start of the row and the lead-bid chip at the
        // end.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .addTestTag(
                    tag = "auction_offer_screen_header_row",
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                modifier = Modifier
                    .addTestTag(
                        tag = "auction_offer_screen_header_bid_count_text",
                    ),
                text = buildAnnotatedString {
                    // The bold count is written unless the total is exactly zero. A null model
                    // also takes this branch, and so does a model whose totalBidCount is null.
                    if (auctionBidListData == null || auctionBidListData?.totalBidCount != 0.toLong()) {
                        withStyle(
                            style = SpanStyle(
                                color = paletteColor11,
                                fontWeight = FontWeight.Bold,
                            ),
                        ) {
                            append(auctionBidListData?.totalBidCount.toString())
                        }
                    }
                    append(
                        if (auctionBidListData?.totalBidCount == 0.toLong()) {
                            stringResource(R.string.auction_offer_no_bid_count)
                        } else {
                            stringResource(R.string.auction_offer_bid_count_suffix)
                        },
                    )
                },
                color = paletteColor13,
                fontSize = 12.sp,
            )

            // leadBidFinished is compared with true so that a null value hides the lead-bid chip.
            // isLive includes PAUSED, so the chip stays visible while the auction is paused.
            if (leadBidFinished == true && isLive) {
                Row(
                    modifier = Modifier
                        .wrapContentSize(Alignment.Center)
                        .background(
                            SColor.Primitive.green.copy(alpha = 0.1f),
                            RoundedCornerShape(0.dp),
                        )
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .addTestTag(
                            "auction_offer_screen_header_bid_count_row",
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Icon(
                        modifier = Modifier
                            .size(16.dp)
                            .addTestTag(
                                "auction_offer_screen_header_bid_count_icon",
                            ),
                        painter = painterResource(R.drawable.ic_bid_count),
                        tint = SColor.Primitive.green,
                        contentDescription = "bid_offer_screen_header_bid_count_icon",
                    )

                    Text(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .addTestTag(
                                "auction_offer_screen_header_bid_count_text",
                            ),
                        text = stringResource(R.string.auction_offer_lead_bid),
                        color = SColor.Primitive.green,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }

    // The divider sits outside the padded Column, so it spans the full width without the 8dp
    // inset.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = paletteColor17,
    )
}

@JvmField
var auctionEndHandled = false

/**
 * This only forwards to the model's refresh, so callers outside a composable can trigger a reload.
 */
fun refreshOffer(
    model: AuctionOfferViewModel,
) {
    model.refresh()
}
