package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.extensions.testTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.offer.data.BidOfferItemModel
import com.ixterio.theme.SColor

// Draws one bid offer row.

@Composable
internal fun OfferItem(item: BidOfferItemModel) {
    Box(
        modifier = Modifier.background(SColor.Global.Helper.helper).testTag("offer_modal_offer_item"),
        contentAlignment = Alignment.TopStart
    ) {
        // The top padding comes before `fillMaxWidth`, and the horizontal padding comes after it.
        // Together these give 16 dp side insets inside the full-width helper background.
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
                .testTag("offer_modal_offer_item_column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The children overlap in this Box, and each one positions itself with its own `align`
            // call. Long date, amount and price strings can therefore draw on top of each other
            // instead of wrapping.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag("offer_modal_offer_item_column_box"),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .testTag("offer_modal_offer_item_column_box_row"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.l),
                        contentDescription = "",
                        modifier = Modifier
                            .width(14.dp)
                            .height(14.dp)
                            .testTag("offer_modal_offer_item_column_box_row_image"),
                        contentScale = ContentScale.Fit,
                    )
                    // `isAutoOffer` is a nullable Boolean. Only an explicit true picks the
                    // auto-bid date, so null falls back to `createdDate`. A missing date shows as
                    // empty text rather than "null".
                    Text(
                        text = if (item.isAutoOffer == true) item.autoBidCreatedDate.orEmpty() else item.createdDate.orEmpty(),
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .testTag("offer_modal_offer_item_column_box_row_text"),
                        color = getPaletteColor15(),
                        fontSize = 12.sp
                    )
                }
                // Blank and null amounts are both skipped, so the `!!` below cannot throw. This
                // text is centred in the shared Box, between the date row at the start and the
                // price at the end.
                if (!item.increaseAmount.isNullOrBlank()) {
                    Text(
                        text = item.increaseAmount!!,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .testTag("offer_modal_offer_item_column_box_text"),
                        color = getPaletteColor15(),
                        fontSize = 12.sp
                    )
                }
                // The price is always drawn, even when empty. It shares its test tag with the
                // centred amount text, so a test that looks it up by tag may match both nodes.
                Text(
                    text = item.bidPriceFormatted.orEmpty(),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .testTag("offer_modal_offer_item_column_box_text"),
                    color = getPaletteColor11(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

            }
            // This second line holds either the own-offer badge or the bidder icon and id at the
            // start, with the optional auto-offer label at the end.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .testTag("offer_modal_offer_item_column_box"),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .testTag("offer_modal_offer_item_column_box_row"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null `isYourOffer` is treated as another bidder's offer. That branch shows
                    // the icon and user id instead of the highlighted own-offer badge.
                    if (item.isYourOffer == true) {
                        Text(
                            text = "Sizin teklifiniz",
                            modifier = Modifier
                                .wrapContentSize()
                                .background(SColor.Primitive.highlight().copy(alpha = 0.1F))
                                .padding(horizontal = 4.dp, vertical = 2.dp)
                                .testTag("offer_modal_offer_item_column_box_row_text"),
                            color = SColor.Primitive.highlight(),
                            fontSize = 11.sp
                        )
                    } else {
                        Image(
                            painter = painterResource(com.ixterio.R.drawable.k4),
                            contentDescription = "offer_modal_offer_item_column_box_row_image",
                            modifier = Modifier
                                .width(14.dp)
                                .height(14.dp)
                                .testTag("offer_modal_offer_item_column_box_row_image"),
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(getPaletteColor17()),
                        )
                        // `toString()` turns a null `userId` into the literal text "null" rather
                        // than an empty string.
                        Text(
                            text = item.userId.toString(),
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .testTag("offer_modal_offer_item_column_box_row_text"),
                            color = getPaletteColor11(),
                            fontSize = 12.sp
                        )
                    }
                }
                // The label is placed at the end of the same Box as the user row, so it lines up
                // under the bold price above. It is shown only when `isAutoOffer` is exactly true.
                if (item.isAutoOffer == true) {
                    Text(
                        text = "Otomatik Teklif",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .testTag("offer_modal_offer_item_column_box_text"),
                        color = SColor.Primitive.accent(),
                        fontSize = 12.sp
                    )
                }
            }
            // The divider closes each item, so a list of items gets one separator after every row,
            // including the last one.
            Divider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .testTag("offer_modal_offer_item_column_divider")
            )
        }
    }
}
