/*
 * Carries the auction offer screen's navigation argument, which can travel as JSON in a route or
 * as a parcelable intent extra.
 */
package com.jalvera.feature.london.ui.offer.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AuctionOfferArg(
    val trackId: String?,
    val auctionId: Long?,
    val doNotShowEndingInfoBottomSheetAgain: Boolean?
) : BaseNavArg
