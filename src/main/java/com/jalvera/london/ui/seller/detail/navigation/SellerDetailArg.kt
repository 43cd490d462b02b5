/*
 * Carries the optional transaction data to the seller detail screen, serializable both as a Parcel
 * and with kotlinx serialization.
 */
package com.jalvera.london.ui.seller.detail.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.LondonTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SellerDetailArg(
    val londonTransactionData: LondonTransactionData?
) : NavigationArg()
