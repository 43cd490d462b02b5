/*
 * Wraps optional LondonTransactionData as a NavigationArg that can be parcelled and can be
 * serialized with kotlinx serialization.
 */
package com.jalvera.london.ui.buynow.detail.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.LondonTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class BuyNowDetailArg constructor(val londonTransactionData: LondonTransactionData?) : NavigationArg()
