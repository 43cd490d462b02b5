/*
 * Carries the optional post-auction transaction to the vehicle extra attributes screen, both as
 * serializable route JSON and as a Parcelable.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleExtraAttributesArg(val postAuctionTransaction: PostAuctionTransactionData?) : NavigationArg()
