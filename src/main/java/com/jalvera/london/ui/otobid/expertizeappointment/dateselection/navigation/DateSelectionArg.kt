/*
 * Navigation argument wrapping an optional transaction, serializable for the JSON route segment
 * and parcelable for the intent fallback.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DateSelectionArg(
    val postAuctionTransaction: PostAuctionTransactionData?,
) : NavigationArg()
