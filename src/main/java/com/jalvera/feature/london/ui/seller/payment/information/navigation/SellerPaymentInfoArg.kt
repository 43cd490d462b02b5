/*
 * Navigation argument with an optional auction id; it is parcelable for intent extras and
 * serializable so it can be written into a route as JSON.
 */
package com.jalvera.feature.london.ui.seller.payment.information.navigation

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SellerPaymentInfoArg(
    val auctionId: Long?,
) : BaseNavArg
