/*
 * Wraps an optional post-auction transaction so it can travel as a Parcelable in a bundle or as
 * JSON in a route.
 */
package com.jalvera.london.ui.otobid.phoneverification.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PhoneVerificationArg(val postAuctionTransaction: PostAuctionTransactionData?) : NavigationArg()
