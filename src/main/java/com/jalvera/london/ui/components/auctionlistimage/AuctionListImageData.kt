/*
 * Parcelable input for AuctionListImage: the nullable url picks image or placeholder, while
 * tbCookies and contentScale are passed to the async image as given.
 */
package com.jalvera.london.ui.components.auctionlistimage

import androidx.compose.ui.layout.ContentScale
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.util.HashMap

@Parcelize
data class AuctionListImageData(
    val url: String?,
    val tbCookies: HashMap<String, String>?,
    val contentScale: @RawValue ContentScale
) : BaseComponentData()
