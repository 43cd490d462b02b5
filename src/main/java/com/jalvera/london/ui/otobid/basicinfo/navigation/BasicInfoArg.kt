/*
 * Carries the optional post-auction transaction to the basic-info screen, as JSON for the route
 * string and as a Parcelable for Bundles.
 */
package com.jalvera.london.ui.otobid.basicinfo.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BasicInfoArg(
    val postAuctionTransaction: PostAuctionTransactionData?,
) : NavigationArg()
