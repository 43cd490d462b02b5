/*
 * Parcelable input for AuctionListImage: an optional url, optional cookies for the loader, and a
 * ContentScale marked @RawValue because ContentScale is not Parcelable.
 */
package com.ixterio.legacy.components.auctionlistimage

import androidx.compose.ui.layout.ContentScale
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class AuctionListImageData(
    val url: String?,
    val tbCookies: HashMap<String, String>?,
    val contentScale: @RawValue ContentScale,
) : BaseComponentData()
