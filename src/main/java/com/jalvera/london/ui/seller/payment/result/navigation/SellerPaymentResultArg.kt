/*
 * Navigation argument giving the payment result screen optional transaction data, parcelable and
 * serializable so navigation can pass it.
 */
package com.jalvera.london.ui.seller.payment.result.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.LondonTransactionData

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SellerPaymentResultArg(
    private val londonTransactionData: LondonTransactionData?
) : NavigationArg()
