/*
 * Navigation argument that carries an optional post-auction transaction to the OtoBid landing
 * screen.
 */
package com.jalvera.london.ui.otobid.otobidlanding.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.london.ui.data.PostAuctionTransactionData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A null transaction leaves the landing screen's track id null.
 */
@Serializable
@Parcelize
data class OtoBidLandingArg(
    val postAuctionTransaction: PostAuctionTransactionData?
) : NavigationArg()
