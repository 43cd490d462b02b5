/*
 * Carries the optional post-auction transaction to the painted/damaged screen, encoded as JSON
 * inside routes and as a Parcelable inside bundles.
 */
package com.jalvera.london.ui.otobid.painteddamaged.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaintedDamagedArg(
    val postAuctionTransaction: PostAuctionTransactionData?
) : NavigationArg()
