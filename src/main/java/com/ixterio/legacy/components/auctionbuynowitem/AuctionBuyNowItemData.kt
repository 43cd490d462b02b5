/*
 * Holds what one auction buy-now item needs to render: display strings, an image URL with optional
 * cookies, how the image is scaled, and a callback that receives the auction id on click.
 */
package com.ixterio.legacy.components.auctionbuynowitem

import android.os.Parcelable
import androidx.compose.ui.layout.ContentScale
import com.ixterio.legacy.components.base.BaseComponentData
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
) : BaseComponentData(), Parcelable
