/*
 * Serializable, parcelable navigation argument for the auction history screen; every field is
 * nullable, and the last three default to null when omitted.
 */
package com.jalvera.feature.london.ui.auctionhistory.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class AuctionHistoryArg(
    val trackId: String?,
    val hasAddOnPackage: Boolean?,
    val isSellerStore: Boolean?,
    val auctionId: String? = null,
    val isSealedEntry: Boolean? = null,
    val isRegularEntry: Boolean? = null,
) : BaseNavArg
