/*
 * Seller detail navigation argument, JSON-serializable for routes and parcelable for intent
 * extras.
 */
package com.jalvera.feature.london.ui.seller.detail.navigation

import android.os.Parcelable
import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SellerDetailArg(
    val trackId: String?,
    val auctionId: Long?
) : BaseNavArg, Parcelable
