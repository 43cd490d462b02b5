/*
 * Carries an optional post-auction transaction into location selection, parcelable for bundles and
 * serializable for JSON in route strings.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LocationSelectionArg(
    val postAuctionTransaction: PostAuctionTransactionData?,
) : NavigationArg()
