/*
 * Navigation argument for the sealed auction detail screen, serializable to JSON and parcelable,
 * with every field nullable.
 */
package com.jalvera.feature.london.ui.sealed.detail.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class SealedAuctionDetailArg(
    val trackId: String?,
    val auctionId: Long?,
    val hasAddOnPackage: Boolean?
) : BaseNavArg
