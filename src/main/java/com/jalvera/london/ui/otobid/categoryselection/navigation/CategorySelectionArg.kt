/*
 * Carries the optional post-auction transaction into category selection, as a Parcelable for
 * Bundles and as JSON for route strings.
 */
package com.jalvera.london.ui.otobid.categoryselection.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CategorySelectionArg(
    val postAuctionTransaction: PostAuctionTransactionData?
) : NavigationArg()
