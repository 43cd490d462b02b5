/*
 * Navigation argument for the city/town selection screen, carrying an optional post-auction
 * transaction.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * It is both serializable and parcelable, so its property type must support both mechanisms.
 */
@Serializable
@Parcelize
data class CityTownSelectionArg(
    val postAuctionTransaction: PostAuctionTransactionData?,
) : NavigationArg()
