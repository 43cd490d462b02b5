/*
 * Builds one auction card from a single AuctionBuyNowItemData value by handing its fields to
 * smaller list components: an image, a title, a chip list of attributes, an icon-and-text flow for
 * plate and city, and an optional price. The outer column owns the click handler and test tag, so
 * a tap anywhere on the card, price row included, calls onItemClicked with auctionId. The upper
 * section and the price row each paint their own white background, so stacked together they read
 * as one card. Nothing is remembered here; every value is read from data on each recomposition.
 */
package com.jalvera.feature.london.ui.components.auctionbuynowitem

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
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

import com.jalvera.common.extensions.withTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData

/**
 * Auction list item with image, title and attributes, plus a price row when a price is set.
 * Clicking it reports the auction id.
 */
@Composable
fun AuctionBuyNowItem(
    data: AuctionBuyNowItemData
) {
    // Only onClick is given to combinedClickable, so a long click does nothing. The tag from
    // AuctionBuyNowItemTestTags lets UI tests find this root column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .combinedClickable(
                onClick = { data.onItemClicked(data.auctionId) },
            )
            .withTag(AuctionBuyNowItemTestTags.AUCTION_ITEM_ROOT_COLUMN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background comes before padding, so the white fill reaches under the 8dp inset and only
        // the content is pushed inward.
        Column(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Image on the left, details on the right, both aligned to the top so a tall title
            // does not recentre the image.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The cookies go to the image together with the URL and scale mode.
                com.jalvera.feature.london.ui.components.auctionlistimage.AuctionListImage(
                    data = com.jalvera.feature.london.ui.components.auctionlistimage.AuctionListImageData(
                        tbCookies = data.tbCookies,
                        url = data.imageUrl,
                        contentScale = data.contentScale
                    )
                )

                // fillMaxWidth here takes only the width the Row leaves after the image. The
                // uneven padding puts 8dp between the image and the text.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = 8.dp,
                            end = 2.dp,
                            top = 4.dp,
                            bottom = 1.dp,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    com.jalvera.feature.london.ui.components.auctionlisttitle.AuctionListTitle(
                        data = com.jalvera.feature.london.ui.components.auctionlisttitle.AuctionListTitleData(
                            title = data.title
                        )
                    )

                    // The chip text size is fixed at 12.sp. The modifier is assigned inside apply
                    // after construction, so it is a writable property on the data object.
                    BulletTextChipList(
                        data = BulletTextChipListData(
                            items = data.attributeList,
                            chipTextSize = 12.sp
                        ).apply {
                            // padding(0.dp) adds no inset.
                            modifier = Modifier.wrapContentSize().padding(0.dp)
                        }
                    )

                    // The list always has two entries, plate then city, rebuilt on every
                    // composition.
                    com.jalvera.feature.london.ui.components.auctionicontextattributeflow.AuctionIconTextAttributeFlow(
                        data = com.jalvera.feature.london.ui.components.auctionicontextattributeflow.AuctionIconTextAttributeFlowData(
                            attributeList = listOf(
                                com.jalvera.feature.london.ui.components.auctionicontextattribute.AuctionIconTextAttributeData(
                                    iconResId = R.drawable.ic_plate,
                                    text = data.plate
                                ),
                                com.jalvera.feature.london.ui.components.auctionicontextattribute.AuctionIconTextAttributeData(
                                    iconResId = R.drawable.ic_city,
                                    text = data.city
                                )
                            )
                        ).apply {
                            // The 8dp top gap separates the plate and city row from the chips
                            // above.
                            modifier = Modifier.wrapContentSize().padding(
                                top = 8.dp
                            )
                        }
                    )
                }
            }
        }
        // When price is null the whole row is skipped and the card ends at the upper section's
        // bottom padding. With no top padding, the price sits directly under that section's 8dp
        // bottom inset.
        data.price?.let { priceString ->
            Row(
                modifier = Modifier
                    .background(color = Color.White)
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The price string is passed on unchanged. Any formatting must already be in it.
                com.jalvera.feature.london.ui.components.auctionlistprice.AuctionListPrice(
                    data = com.jalvera.feature.london.ui.components.auctionlistprice.AuctionListPriceData(
                        price = priceString
                    )
                )
            }
        }
    }
}
