/*
 * Serializable, parcelable navigation argument holding an optional auction type for the service
 * fee screen.
 */
package com.jalvera.feature.london.ui.servicefee.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class ServiceFeeArg(
    val auctionType: String?
) : BaseNavArg
