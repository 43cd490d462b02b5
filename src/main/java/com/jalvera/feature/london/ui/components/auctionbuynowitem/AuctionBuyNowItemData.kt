/*
 * Holds what an auction buy-now item is built from: mostly nullable listing fields, a click
 * callback that receives the auction id, a cookie map and an image scaling mode.
 */
package com.jalvera.feature.london.ui.components.auctionbuynowitem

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
    val contentScale: @RawValue ContentScale,
) : BaseComponentData()
