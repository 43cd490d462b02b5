/*
 * Holds optional values for navigation, serializable to JSON and parcelable for a Bundle; any
 * field may be null.
 */
package com.jalvera.feature.london.ui.offeringbidding.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class AuctionListOfferingBiddingAgreementArg(
    val userId: Long?,
    val mixedAuction: Boolean?,
    val showModal: Boolean?,
    val sessionId: Long?,
    val popupContentMobile: String?,
    val serviceFeeURL: String?
) : BaseNavArg
