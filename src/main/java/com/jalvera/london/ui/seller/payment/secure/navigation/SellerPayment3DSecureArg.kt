/*
 * Holds optional transaction data for the 3-D Secure screen, serializable to JSON for routes and
 * parcelable for bundles.
 */
package com.jalvera.london.ui.seller.payment.secure.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.LondonTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SellerPayment3DSecureArg(
    val londonTransactionData: LondonTransactionData?
) : NavigationArg()
