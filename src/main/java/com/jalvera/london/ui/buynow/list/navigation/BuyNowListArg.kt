/*
 * Buy-now list navigation argument with nullable transaction data, parcelable for bundles and
 * serializable to JSON for the route path.
 */
package com.jalvera.london.ui.buynow.list.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.LondonTransactionData

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class BuyNowListArg(
    val londonTransactionData: LondonTransactionData?,
) : NavigationArg()
