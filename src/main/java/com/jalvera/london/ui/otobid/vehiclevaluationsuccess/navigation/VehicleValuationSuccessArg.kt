/*
 * Carries the optional post-auction transaction as a navigation argument, both parcelable and
 * serializable so it can travel through routes.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VehicleValuationSuccessArg(
    val postAuctionTransaction: PostAuctionTransactionData?,
): NavigationArg()
