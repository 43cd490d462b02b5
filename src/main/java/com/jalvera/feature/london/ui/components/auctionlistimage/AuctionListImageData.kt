/*
 * Parcelable input for AuctionListImage: an image URL, an optional cookie map and a ContentScale,
 * which is marked @RawValue because it is not itself Parcelable.
 */
package com.jalvera.feature.london.ui.components.auctionlistimage

import android.os.Parcelable
import androidx.compose.ui.layout.ContentScale
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class AuctionListImageData(
    val url: String?,
    val tbCookies: HashMap<String, String>?,
    val contentScale: @RawValue ContentScale
) : BaseComponentData(), Parcelable
