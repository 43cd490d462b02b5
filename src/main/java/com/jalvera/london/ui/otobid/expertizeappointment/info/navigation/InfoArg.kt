/*
 * Carries an optional post-auction transaction to the info screen as a navigation argument.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info.navigation

import android.os.Parcelable
import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable serves JSON route parsing, and Parcelize serves bundle storage.
 */
@Serializable
@Parcelize
data class InfoArg(val postAuctionTransaction: PostAuctionTransactionData?) :
    NavigationArg(),
    Parcelable
