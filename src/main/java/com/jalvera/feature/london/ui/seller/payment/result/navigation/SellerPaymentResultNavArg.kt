package com.jalvera.feature.london.ui.seller.payment.result.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Seller Payment Result navigation arguments.
 * Stateless — no parameters required.
 */
@Parcelize
@Serializable
data object SellerPaymentResultNavArg : BaseNavArg
