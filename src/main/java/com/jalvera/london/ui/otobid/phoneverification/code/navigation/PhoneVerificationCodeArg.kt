/*
 * Holds the optional post-auction transaction for the code screen; it is serializable for JSON in
 * routes and parcelable for intent extras.
 */
package com.jalvera.london.ui.otobid.phoneverification.code.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PhoneVerificationCodeArg(
    val postAuctionTransaction: PostAuctionTransactionData?
) : NavigationArg()
