/*
 * Holds the parcelable display data for one auction buy-now item, including a click callback that
 * receives the auction id.
 */
package com.jalvera.london.ui.components.auctionbuynowitem

import android.os.Parcelable
import androidx.compose.ui.layout.ContentScale
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class AuctionBuyNowItemData(
    val auctionId: Long?,
    val imageUrl: String?,
    val title: String?,
    val attributeList: List<String>?,
    val plate: String?,
    val city: String?,
    val price: String?,
    val onItemClicked: (Long?) -> Unit,
    val tbCookies: HashMap<String, String>?,
    val contentScale: @RawValue ContentScale
) : BaseComponentData(), Parcelable
