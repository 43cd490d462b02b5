/*
 * Holds the optional track and auction ids passed to the agreement screen, as JSON or parcel.
 */
package com.jalvera.feature.london.ui.agreement.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AuctionAgreementArg(
    val trackId: String?, val auctionId: Long?
) : BaseNavArg
