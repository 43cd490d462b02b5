/*
 * Carries an optional LondonTransactionData as the seller list's navigation argument, serializable
 * to JSON and parcelable into bundles.
 */
package com.jalvera.london.ui.seller.list.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.LondonTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SellerListArg(
    val londonTransactionData: LondonTransactionData?,
) : NavigationArg()
