/*
 * Navigation argument holding optional transaction data; it is serializable and parcelable, so it
 * can travel in routes or intents.
 */
package com.jalvera.london.ui.sealed.detail.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.LondonTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class SealedAuctionDetailArg(
    val londonTransactionData: LondonTransactionData?
) : NavigationArg()
