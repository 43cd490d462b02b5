/*
 * Renders one buy-now auction entry as a full-width list item built from a single
 * AuctionBuyNowItemData. The outer column handles clicks and carries the test tag. Inside it, a
 * white padded card places the image on the left and a text column on the right, which holds the
 * title, a chip list and an icon-text flow for plate and city. A price footer is added below the
 * card only when a price is present. Each child component gets its own data object, built here
 * from fields of the item data.
 */
package com.jalvera.london.ui.components.auctionbuynowitem

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.R
import com.jalvera.feature.london.ui.components.auctionicontextattribute.AuctionIconTextAttributeData
import com.jalvera.feature.london.ui.components.auctionicontextattributeflow.AuctionIconTextAttributeFlow
import com.jalvera.feature.london.ui.components.auctionicontextattributeflow.AuctionIconTextAttributeFlowData
import com.jalvera.london.ui.components.auctionlistimage.AuctionListImage
import com.jalvera.london.ui.components.auctionlistimage.AuctionListImageData
import com.jalvera.london.ui.components.auctionlistprice.AuctionListPrice
import com.jalvera.london.ui.components.auctionlistprice.AuctionListPriceData
import com.jalvera.london.ui.components.auctionlisttitle.AuctionListTitle
import com.jalvera.london.ui.components.auctionlisttitle.AuctionListTitleData
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipListData

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AuctionBuyNowItem(data: AuctionBuyNowItemData) {
    // The outer column is the click target for the whole item, including the price footer, because
    // the clickable modifier sits here rather than on the inner card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .combinedClickable(onClick = { data.onItemClicked(data.auctionId) })
            .withTestTag("auction_item"),
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                // The image comes first in the row, so the text column after it fills only the
                // width that remains.
                AuctionListImage(
                    data = AuctionListImageData(
                        url = data.imageUrl,
                        tbCookies = data.tbCookies,
                        contentScale = data.contentScale,
                    ),
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 8.dp, top = 4.dp, end = 2.dp, bottom = 1.dp),
                ) {
                    AuctionListTitle(data = AuctionListTitleData(data.title))
                    BulletTextChipList(
                        data = BulletTextChipListData(
                            items = data.attributeList,
                            chipTextSize = 12.sp,
                        ).apply {
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(0.dp)
                        },
                    )
                    // The flow always gets exactly two entries, plate then city, and each is
                    // paired with a fixed drawable. Their text is passed through unchanged.
                    AuctionIconTextAttributeFlow(
                        data = AuctionIconTextAttributeFlowData(
                            attributeList = listOf(
                                AuctionIconTextAttributeData(iconResId = R.drawable.ic_auction_plate, text = data.plate),
                                AuctionIconTextAttributeData(iconResId = R.drawable.ic_auction_city, text = data.city),
                            ),
                        ).apply {
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(top = 8.dp)
                        },
                    )
                }
            }
        }
        // A null price skips the footer entirely. A non-null price adds a white, right-aligned
        // section with zero top padding, so it reads as part of the card above.
        data.price?.let { price ->
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                horizontalAlignment = Alignment.End,
            ) {
                AuctionListPrice(data = AuctionListPriceData(price))
            }
        }
    }
}
