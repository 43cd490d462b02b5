/*
 * Navigation argument for the success screen carrying an optional post-auction transaction, usable
 * both as JSON and as a Parcelable.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SuccessArg(
    val postAuctionTransaction: PostAuctionTransactionData?
) : NavigationArg()
