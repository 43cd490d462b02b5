/*
 * Wraps optional transaction data for the auction history route so it can go in bundles as a
 * Parcelable and in route strings as JSON.
 */
package com.jalvera.london.ui.auctionhistory.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.LondonTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class AuctionHistoryArg(
    val londonTransactionData: LondonTransactionData?,
) : NavigationArg()
