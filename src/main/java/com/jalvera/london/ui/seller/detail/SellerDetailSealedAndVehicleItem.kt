/*
 * Draws a padded column with an optional sealed-auction banner above the vehicle properties block,
 * which is drawn in every case. The brand title and attribute values come from the auction info.
 */
package com.jalvera.london.ui.seller.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.london.data.remote.model.seller.detail.SellerDetailResponse
import com.jalvera.london.ui.seller.detail.screenitems.SealedAuctionItem
import com.jalvera.london.ui.seller.detail.screenitems.VehiclePropertiesItem

internal class SellerDetailSealedAndVehicleItem(
    private val isSealedAuction: Boolean?,
    private val sellerDetail: SellerDetailResponse?,
) {
    @Composable
    fun invoke(scope: LazyItemScope) = with(sellerDetail) {
        Column(Modifier.padding(16.dp)) {
            // Only an explicit true shows the banner, with 8dp below it; null or false leaves only
            // the properties block.
            if (isSealedAuction == true) {
                SealedAuctionItem(Modifier.padding(bottom = 8.dp))
            }
            VehiclePropertiesItem(
                brand = sellerDetail?.auctionInfo?.title,
                attributes = sellerDetail?.auctionInfo?.attributes?.mapNotNull { it.value }.orEmpty()
            )
        }
    }
}
