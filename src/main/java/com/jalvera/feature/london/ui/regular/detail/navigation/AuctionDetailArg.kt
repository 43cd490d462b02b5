/*
 * Holds the optional inputs of the auction detail screen in one value that can travel as JSON text
 * or as a Parcelable intent extra.
 */
package com.jalvera.feature.london.ui.regular.detail.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class AuctionDetailArg(
    val trackId: String?,
    val auctionId: Long?,
    val negotiationText: String?,
    val fromSellerDetail: Boolean?,
    val shouldShowLessDetailedEndingInfo: Boolean?,
    val showBottomSheet: Boolean?,
    val isNavigateFavorite: Boolean?
): BaseNavArg
