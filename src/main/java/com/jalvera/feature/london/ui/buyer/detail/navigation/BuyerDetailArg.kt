package com.jalvera.feature.london.ui.buyer.detail.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.arch.ui.london.ui.bid.favorite.data.AuctionType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defines the [BuyerDetailArg] arguments to be passed to the [BuyerDetailScreen] screen.
 *
 * @property trackId The track id for the detail page.
 */
@Serializable
@Parcelize
class BuyerDetailArg(
    val trackId: String?,
    val auctionId: Long?,
    val auctionType: AuctionType?
): BaseNavArg
