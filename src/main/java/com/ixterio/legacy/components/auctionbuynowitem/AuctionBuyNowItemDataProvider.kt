/*
 * Supplies sample AuctionBuyNowItemData values to Compose previews, so a preview that uses this
 * provider renders once per value. The two samples match in every field but contentScale, Fit
 * first and Crop second, so the image scaling can be compared side by side.
 */
package com.ixterio.legacy.components.auctionbuynowitem

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * auctionId and tbCookies are null and onItemClicked ignores its argument, so these samples
 * exercise only layout and image display, not click or cookie handling.
 */
class AuctionBuyNowItemDataProvider : PreviewParameterProvider<AuctionBuyNowItemData> {
    /**
     * The order of this sequence sets the order in which the previews appear, so the Fit sample
     * comes before the Crop one.
     */
    override val values =
        sequenceOf(
            AuctionBuyNowItemData(
                auctionId = null,
                imageUrl = "https://images.example/placeholder.gif",
                title = "HYUNDAI CRETA",
                attributeList =
                    listOf(
                        "2020-12-01",
                        "123,2456 KM",
                        "MANUAL",
                        "PETROL",
                    ),
                plate = "XX-00-0000",
                city = "GHAZIABAD",
                price = "₹12,6500",
                onItemClicked = {},
                tbCookies = null,
                contentScale = ContentScale.Fit,
            ),
            AuctionBuyNowItemData(
                auctionId = null,
                imageUrl = "https://images.example/placeholder.gif",
                title = "HYUNDAI CRETA",
                attributeList =
                    listOf(
                        "2020-12-01",
                        "123,2456 KM",
                        "MANUAL",
                        "PETROL",
                    ),
                plate = "XX-00-0000",
                city = "GHAZIABAD",
                price = "₹12,6500",
                onItemClicked = {},
                tbCookies = null,
                contentScale = ContentScale.Crop,
            ),
        )
}
