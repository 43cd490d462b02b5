/*
 * Carries an optional track id and auction id to the buy-now detail screen.
 */
package com.jalvera.feature.london.ui.buynow.detail.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class BuyNowDetailArg(
    val trackId: String?,
    val auctionId: Long?
) : BaseNavArg
