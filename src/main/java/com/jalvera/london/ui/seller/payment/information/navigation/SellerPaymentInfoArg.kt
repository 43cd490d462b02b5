/*
 * Carries optional transaction data to the seller payment info screen, as JSON for the route and
 * as a Parcelable for bundles.
 */
package com.jalvera.london.ui.seller.payment.information.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.LondonTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SellerPaymentInfoArg(
    val londonTransactionData: LondonTransactionData?,
) : NavigationArg()
